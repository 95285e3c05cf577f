package com.evvavik.bbt_evvavik.methods.language.download

import android.content.Context
import android.os.Environment
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Language

/**
 * Clips of downloaded packs that do not depend on the language type.
 */
object VoiceNoType {
    /**
     * The clip that speaks the pack's language name, the downloaded counterpart of raw chinese_999.
     */
    fun getLanguageNameRes(language: Language, context: Context): List<String> {
        val storagePath = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.path + "/" + language.packageName + "/"
        return listOf(storagePath + "999.mp3")
    }
}
