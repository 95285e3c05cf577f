/*
 * Builds the fixed list of three selectable languages, with display names read from string
 * resources through the given context.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import android.content.Context

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.methods.language.download.LanguageType

object ChinaLanguages {
    /**
     * Entry 0 starts chosen and downloaded, while the other two start unchosen and not downloaded.
     * Ids run 0 to 2 in list order, which the screen view model relies on when it indexes the list
     * by id.
     */
    fun getLanguages(context: Context): List<Language>{
        return listOf(
            Language(
                id = 0,
                name = context.getString(R.string.language_chinese),
                packageName = "chinese",
                languageType = LanguageType.Zh,
                beChosen = true,
                downloaded = true
            ),
            Language(
                id = 1,
                name = context.getString(R.string.language_local_language),
                packageName = "others1",
                languageType = LanguageType.Tw,
                beChosen = false,
                downloaded = false
            ),
            Language(
                id = 2,
                name = context.getString(R.string.language_foreign_language),
                packageName = "others2",
                languageType = LanguageType.Zh,
                beChosen = false,
                downloaded = false
            ),
        )
    }
}
