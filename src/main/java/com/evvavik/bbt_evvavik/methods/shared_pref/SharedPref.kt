/*
 * Keeps app settings in one private SharedPreferences file: the last used device, the voice
 * switch, the user id, user names, four alarm switches and two lists of language states. Every
 * getter supplies a default when its key is absent, so first runs work without any setup. Lists
 * are stored as one set of keys per element, built from a prefix plus an index or id. The readers
 * start from a built-in list and overlay whatever is saved, so the length and order of each
 * returned list always follow the built-in list, not what was written. Writes use apply(), so a
 * following read in the same process already sees the new value.
 */
package com.evvavik.bbt_evvavik.methods.shared_pref

import android.content.Context
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguages
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Language
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Languages
import com.evvavik.bbt_evvavik.feature_node.presentation.user.UsersName
import com.evvavik.bbt_evvavik.methods.language.download.LanguageType

object SharedPref {

    /**
     * Every method opens this same file name, so renaming it would make all saved settings look
     * absent and fall back to defaults.
     */
    private const val name = "Momisuresure"
    private const val lastUsedDevice = "last_used_device"
    private const val voiceOn = "voice_on"
    private const val userIdName = "userId"
    private const val usersNameName = "user_name"
    private const val pacifierAlarmName = "pacifier_fever_alarm"
    private const val basalAlarmName = "basal_fever_alarm"
    private const val serveMilkAlarmName = "serve_milk_alarm"
    private const val makeMilkAlarmName = "make_milk_alarm"
    private const val languagesSituation = "languages_situation"
    private const val chinaLanguagesSituation = "china_languages_situation"
    private const val languageId = "language_id"
    private const val downloaded = "downloaded"
    private const val beChosen = "beChosen"
    private const val languageType = "language_type"
    private const val languageName = "language_name"
    private const val packageName = "package_name"


    fun setLastUsedDevice(device: Int, context: Context) {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )

        sharedPref.edit()
            .putInt(lastUsedDevice, device)
            .apply()
    }

    fun getLastUsedDevice(context: Context): Int {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )
        // The device is kept as an enum ordinal; with nothing saved, the ordinal of
        // MeasurementPart.Liquid is returned, and a saved number only means the same part while
        // the enum order stays the same.
        return sharedPref.getInt(lastUsedDevice, MeasurementPart.Liquid.ordinal)
    }

    fun setVoiceOn(isOn: Boolean, context: Context) {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )

        sharedPref.edit()
            .putBoolean(voiceOn, isOn)
            .apply()
    }

    fun getVoiceOn(context: Context): Boolean {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )
        // Voice prompts count as on until the user turns them off.
        return sharedPref.getBoolean(voiceOn, true)
    }

    fun setUserId(userId: Int, context: Context) {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )
        sharedPref.edit()
            .putInt(userIdName, userId)
            .apply()
    }

    fun getUserId(context: Context): Int {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )
        // 0 is returned when no user id has been saved.
        return sharedPref.getInt(userIdName, 0)
    }

    fun setUsersName(usersName: List<String>, context: Context) {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )
        // Each name goes under its own key, so the second name is saved as "user_name_1"; saved
        // keys past the end of a shorter list are left in place.
        usersName.forEachIndexed { index, s ->
            sharedPref.edit()
                .putString("${usersNameName}_$index", s)
                .apply()
        }

    }

    fun getUsersName(context: Context): List<String> {
        // The built-in names set the size of the result, so names saved at indices beyond that
        // list are never read back.
        val usersName = UsersName.usersName.toMutableList()

        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )
        for (index in usersName.indices) {
            // The first slot keeps its built-in name unless a non-empty name was saved, while
            // every other slot is replaced by the saved string, which is empty when nothing was
            // saved.
            if (index == 0) {
                if (sharedPref.getString("${usersNameName}_$index", "") != "") {
                    usersName[index] =
                        sharedPref.getString("${usersNameName}_$index", "").toString()
                }
            } else {
                usersName[index] = sharedPref.getString("${usersNameName}_$index", "").toString()
            }
        }
        return usersName
    }

    fun setPacifierFeverAlarm(isOn: Boolean, context: Context) {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )

        sharedPref.edit()
            .putBoolean(pacifierAlarmName, isOn)
            .apply()
    }

    fun getPacifierFeverAlarm(context: Context): Boolean {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )
        // Pacifier, serve-milk and make-milk alarms default to on; only the basal alarm below
        // defaults to off.
        return sharedPref.getBoolean(pacifierAlarmName, true)
    }

    fun setBasalFeverAlarm(isOn: Boolean, context: Context) {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )

        sharedPref.edit()
            .putBoolean(basalAlarmName, isOn)
            .apply()
    }

    fun getBasalFeverAlarm(context: Context): Boolean {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )
        // With nothing saved, the basal alarm stays off.
        return sharedPref.getBoolean(basalAlarmName, false)
    }

    fun setServeMilkAlarm(isOn: Boolean, context: Context) {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )

        sharedPref.edit()
            .putBoolean(serveMilkAlarmName, isOn)
            .apply()
    }

    fun getServeMilkAlarm(context: Context): Boolean {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean(serveMilkAlarmName, true)
    }

    fun setMakeMilkAlarm(isOn: Boolean, context: Context) {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )

        sharedPref.edit()
            .putBoolean(makeMilkAlarmName, isOn)
            .apply()
    }

    fun getMakeMilkAlarm(context: Context): Boolean {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean(makeMilkAlarmName, true)
    }

    fun setLanguageSituation(languages: List<Language>, context: Context) {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )
        // Each language writes six keys of the form prefix_id_field, so language id 3 stores its
        // downloaded flag under "languages_situation_3_downloaded"; the type is kept as its enum
        // ordinal.
        languages.forEach {
            sharedPref
                .edit()
                .putInt("${languagesSituation}_${it.id}_${languageId}", it.id)
                .putBoolean("${languagesSituation}_${it.id}_${downloaded}", it.downloaded)
                .putBoolean("${languagesSituation}_${it.id}_${beChosen}", it.beChosen)
                .putInt("${languagesSituation}_${it.id}_${languageType}", it.languageType.ordinal)
                .putString("${languagesSituation}_${it.id}_${languageName}", it.name)
                .putString("${languagesSituation}_${it.id}_${packageName}", it.packageName)
                .apply()
        }
    }

    fun getLanguageSituation(context: Context): List<Language> {
        // Saved values are looked up by the id of each built-in entry, so a language saved under
        // an id missing from the built-in list is ignored.
        val languages = Languages.languages.toMutableList()
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )
        for (index in languages.indices) {
            val thisLanguage = languages[index]
            val thisLanguageId =
                sharedPref.getInt("${languagesSituation}_${thisLanguage.id}_${languageId}", -1)
            val thisDownloaded =
                sharedPref.getBoolean("${languagesSituation}_${thisLanguage.id}_${downloaded}", false)
            val thisBeChosen =
                sharedPref.getBoolean("${languagesSituation}_${thisLanguage.id}_${beChosen}", false)
            val thisLanguageType =
                LanguageType.values()[sharedPref.getInt(
                    "${languagesSituation}_${thisLanguage.id}_${languageType}",
                    LanguageType.Zh.ordinal
                )]
            val thisLanguageName =
                sharedPref.getString("${languagesSituation}_${thisLanguage.id}_${languageName}", "")
            val thisPackageName =
                sharedPref.getString("${languagesSituation}_${thisLanguage.id}_${packageName}", "")

            // With no saved record, the first built-in language has its last two arguments, the
            // downloaded and chosen flags in the order used for a saved record below, set to true
            // so that one language is ready and selected from the start.
            if (thisLanguageId == -1) {
                if (index == 0) {
                    languages[index] = Language(
                        thisLanguage.id,
                        thisLanguage.name,
                        thisLanguage.packageName,
                        thisLanguage.languageType,
                        true,
                        true
                    )
                }
                else {
                    // Other unsaved languages are rebuilt from the built-in entry with its own
                    // flags unchanged.
                    languages[index] = Language(
                        thisLanguage.id,
                        thisLanguage.name,
                        thisLanguage.packageName,
                        thisLanguage.languageType,
                        thisLanguage.downloaded,
                        thisLanguage.beChosen
                    )
                }

            } else {
                // Once a record exists, every field comes from storage, including the name and
                // package name, which read as empty strings if those two keys were never written.
                languages[index] = Language(
                    thisLanguageId,
                    thisLanguageName,
                    thisPackageName,
                    thisLanguageType,
                    thisDownloaded,
                    thisBeChosen
                )
            }
        }
        return languages

    }

    /**
     * Same layout as setLanguageSituation, but the separate prefix keeps this list's keys from
     * overwriting the other list's keys when both use the same id.
     */
    fun setChinaLanguageSituation(languages: List<Language>, context: Context) {
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )
        languages.forEach {
            sharedPref
                .edit()
                .putInt("${chinaLanguagesSituation}_${it.id}_${languageId}", it.id)
                .putBoolean("${chinaLanguagesSituation}_${it.id}_${downloaded}", it.downloaded)
                .putBoolean("${chinaLanguagesSituation}_${it.id}_${beChosen}", it.beChosen)
                .putInt("${chinaLanguagesSituation}_${it.id}_${languageType}", it.languageType.ordinal)
                .putString("${chinaLanguagesSituation}_${it.id}_${languageName}", it.name)
                .putString("${chinaLanguagesSituation}_${it.id}_${packageName}", it.packageName)
                .apply()
        }
    }

    fun getChinaLanguageSituation(context: Context): List<Language> {
        // The base list here comes from ChinaLanguages.getLanguages with the context, and its
        // entries decide which ids are looked up.
        val languages = ChinaLanguages.getLanguages(context).toMutableList()
        val sharedPref = context.getSharedPreferences(
            name, Context.MODE_PRIVATE
        )
        for (index in languages.indices) {
            val thisLanguage = languages[index]
            val thisLanguageId =
                sharedPref.getInt("${chinaLanguagesSituation}_${thisLanguage.id}_${languageId}", -1)
            val thisDownloaded =
                sharedPref.getBoolean("${chinaLanguagesSituation}_${thisLanguage.id}_${downloaded}", false)
            val thisBeChosen =
                sharedPref.getBoolean("${chinaLanguagesSituation}_${thisLanguage.id}_${beChosen}", false)
            val thisLanguageType =
                LanguageType.values()[sharedPref.getInt(
                    "${chinaLanguagesSituation}_${thisLanguage.id}_${languageType}",
                    LanguageType.Zh.ordinal
                )]
            val thisLanguageName =
                sharedPref.getString("${chinaLanguagesSituation}_${thisLanguage.id}_${languageName}", "")
            val thisPackageName =
                sharedPref.getString("${chinaLanguagesSituation}_${thisLanguage.id}_${packageName}", "")

            // As in getLanguageSituation, when nothing is saved the first entry is marked
            // downloaded and chosen and the rest keep their built-in values.
            if (thisLanguageId == -1) {
                if (index == 0) {
                    languages[index] = Language(
                        thisLanguage.id,
                        thisLanguage.name,
                        thisLanguage.packageName,
                        thisLanguage.languageType,
                        true,
                        true
                    )
                } else {
                    languages[index] = Language(
                        thisLanguage.id,
                        thisLanguage.name,
                        thisLanguage.packageName,
                        thisLanguage.languageType,
                        thisLanguage.downloaded,
                        thisLanguage.beChosen
                    )
                }
            } else {
                // A saved record replaces all six fields of the built-in entry at this position.
                languages[index] = Language(
                    thisLanguageId,
                    thisLanguageName,
                    thisPackageName,
                    thisLanguageType,
                    thisDownloaded,
                    thisBeChosen
                )
            }
        }
        return languages
    }

}
