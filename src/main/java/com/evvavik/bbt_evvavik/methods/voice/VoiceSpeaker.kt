/*
 * Turns a temperature reading or a language choice into spoken audio. When voice is on,
 * sayTemperature first drops pacifier and basal readings outside the normal range. It then picks a
 * clip source: language id 0 uses bundled raw resources played by id, while any other id asks the
 * builder chosen by languageType for file paths, which are played in order. An optional beep plays
 * only after the announcement's clips have been awaited. sayLanguageName uses the same id-0 split
 * to speak the language's name.
 */
package com.evvavik.bbt_evvavik.methods.voice

import android.content.Context
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Language
import com.evvavik.bbt_evvavik.methods.BasalSettings
import com.evvavik.bbt_evvavik.methods.PacifierSettings
import com.evvavik.bbt_evvavik.methods.TemperatureHL
import com.evvavik.bbt_evvavik.methods.TemperatureScale
import com.evvavik.bbt_evvavik.methods.language.download.LanguageType
import com.evvavik.bbt_evvavik.methods.language.download.Tw.VoiceTwType
import com.evvavik.bbt_evvavik.methods.language.download.VoiceNoType
import com.evvavik.bbt_evvavik.methods.language.download.ar.VoiceArType
import com.evvavik.bbt_evvavik.methods.language.download.czh.VoiceCzhType
import com.evvavik.bbt_evvavik.methods.language.download.de.VoiceDeType
import com.evvavik.bbt_evvavik.methods.language.download.en.VoiceEnType
import com.evvavik.bbt_evvavik.methods.language.download.es.VoiceEsType
import com.evvavik.bbt_evvavik.methods.language.download.fr.VoiceFrType
import com.evvavik.bbt_evvavik.methods.language.download.id.VoiceIdType
import com.evvavik.bbt_evvavik.methods.language.download.it.VoiceItType
import com.evvavik.bbt_evvavik.methods.language.download.pt.VoicePtType
import com.evvavik.bbt_evvavik.methods.language.download.th.VoiceThType
import com.evvavik.bbt_evvavik.methods.language.download.tr.VoiceTrType
import com.evvavik.bbt_evvavik.methods.language.download.vn.VoiceVnType
import com.evvavik.bbt_evvavik.methods.language.download.zh.VoiceOriginalType
import com.evvavik.bbt_evvavik.methods.language.download.zh.VoiceZhType

object VoiceSpeaker {

    /**
     * Announces one reading and, if beep is set, plays the beep afterwards. It returns silently
     * when voiceOn is false or when a pacifier or basal reading is not Normal. isResult goes only
     * to builders that take it; the Zh, Czh and Tw builders get scale before packageName and no
     * isResult.
     */
    suspend fun sayTemperature(
        voiceOn: Boolean,
        language: Language,
        part: MeasurementPart,
        temperature: Float,
        isResult: Boolean,
        scale: TemperatureScale,
        beep: Boolean,
        context: Context
    ) {
        if (!voiceOn)
            return

        // Pacifier and basal readings are only announced when in the normal range
        when (part) {
            // The range check uses PacifierSettings, and because it returns early, an out-of-range
            // pacifier reading also skips the beep.
            MeasurementPart.Pacifier -> {
                if (PacifierSettings.getTemperatureHL(temperature) != TemperatureHL.Normal)
                    return
            }

            // Basal readings use BasalSettings' own thresholds; every other part passes through
            // with no range check.
            MeasurementPart.Basal -> {
                if (BasalSettings.getTemperatureHL(temperature) != TemperatureHL.Normal)
                    return
            }

            else -> {}
        }

        // Language id 0 selects the bundled voice, whose clips are raw resource ids played through
        // playStorage, and languageType is not consulted on this path.
        if (language.id == 0) {
            PlayVoice.playStorage(
                voiceOn,
                VoiceOriginalType.getRes(
                    part = part,
                    temperature = temperature,
                    scale = scale,
                    context = context
                ),
                context
            )
        } else {
            // For any other id, languageType alone chooses the builder, and a type without its own
            // branch falls back to the English builder with this language's packageName.
            val res: List<String> = when (language.languageType) {
                LanguageType.En -> VoiceEnType.getRes(
                    part,
                    temperature,
                    language.packageName,
                    scale,
                    isResult,
                    context,
                )

                LanguageType.Zh -> VoiceZhType.getRes(
                    part,
                    temperature,
                    scale,
                    language.packageName,
                    context
                )

                LanguageType.De -> VoiceDeType.getRes(
                    part,
                    temperature,
                    language.packageName,
                    scale,
                    isResult,
                    context
                )

                LanguageType.Fr -> VoiceFrType.getRes(
                    part,
                    temperature,
                    language.packageName,
                    scale,
                    isResult,
                    context
                )

                LanguageType.Ar -> VoiceArType.getRes(
                    part,
                    temperature,
                    language.packageName,
                    scale,
                    isResult,
                    context
                )

                // Pt is the only branch that applies !! to packageName, so a null value there
                // throws before any sound plays.
                LanguageType.Pt -> VoicePtType.getRes(
                    part,
                    temperature,
                    language.packageName!!,
                    scale,
                    isResult,
                    context
                )

                LanguageType.Es -> VoiceEsType.getRes(
                    part,
                    temperature,
                    language.packageName,
                    scale,
                    isResult,
                    context
                )

                LanguageType.It -> VoiceItType.getRes(
                    part,
                    temperature,
                    language.packageName,
                    scale,
                    isResult,
                    context
                )

                LanguageType.Id -> VoiceIdType.getRes(
                    part,
                    temperature,
                    language.packageName,
                    scale,
                    isResult,
                    context
                )

                LanguageType.Vn -> VoiceVnType.getRes(
                    part,
                    temperature,
                    language.packageName,
                    scale,
                    isResult,
                    context
                )

                LanguageType.Th -> VoiceThType.getRes(
                    part,
                    temperature,
                    language.packageName,
                    scale,
                    isResult,
                    context
                )

                LanguageType.Tr -> VoiceTrType.getRes(
                    part,
                    temperature,
                    language.packageName,
                    scale,
                    isResult,
                    context
                )

                LanguageType.Czh -> VoiceCzhType.getRes(
                    part,
                    temperature,
                    scale,
                    language.packageName,
                    context
                )

                LanguageType.Tw -> VoiceTwType.getRes(
                    part,
                    temperature,
                    scale,
                    language.packageName,
                    context
                )

                else -> VoiceEnType.getRes(
                    part,
                    temperature,
                    language.packageName,
                    scale,
                    isResult,
                    context
                )
            }
            // Suspends until every path has played, so the beep below starts only after the
            // announcement.
            PlayVoice.playDir(
                voiceOn,
                res
            )
        }

        // The beep follows either playback path, bundled or file-based, once it returns.
        if (!beep)
            return

        // playBeep checks voiceOn again; it is always true here because of the early return above.
        PlayVoice.playBeep(
            voiceOn,
            context
        )
    }

    /**
     * Speaks the selected language's own name with the same id-0 split as sayTemperature, but
     * without a range check or beep.
     */
    suspend fun sayLanguageName(
        voiceOn: Boolean,
        language: Language,
        context: Context
    ) {
        if (!voiceOn) {
            return
        }

        if (language.id == 0) {
            val res: List<Int> = VoiceOriginalType.getLanguageNameRes(context)
            PlayVoice.playStorage(
                voiceOn,
                res,
                context,
            )
        } else {
            // VoiceNoType builds the name paths from the Language object itself, so one builder
            // serves every non-bundled languageType.
            val res: List<String> = VoiceNoType.getLanguageNameRes(
                language,
                context,
            )
            PlayVoice.playDir(
                voiceOn,
                res,
            )
        }
    }
}
