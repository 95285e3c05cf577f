package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import android.content.Context

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.methods.language.download.LanguageType

object ChinaLanguages {
    /**
     * Builds a new list on each call. Ids equal list positions, as indexing by id in
     * ChinaLanguageScreenViewModel expects. Chinese starts chosen and downloaded; the other two
     * start as neither.
     */
    fun getLanguages(context: Context): List<Language>{
        return listOf(
            Language(
                id = 0,
                languageName = context.getString(R.string.language_chinese),
                languageCode = "chinese",
                languageType = LanguageType.Zh,
                beChosen = true,
                isDownloadFinish = true
            ),
            Language(
                id = 1,
                languageName = context.getString(R.string.language_local_language),
                languageCode = "others1",
                languageType = LanguageType.Tw,
                beChosen = false,
                isDownloadFinish = false
            ),
            Language(
                id = 2,
                languageName = context.getString(R.string.language_foreign_language),
                languageCode = "others2",
                languageType = LanguageType.Zh,
                beChosen = false,
                isDownloadFinish = false
            ),
        )
    }
}
