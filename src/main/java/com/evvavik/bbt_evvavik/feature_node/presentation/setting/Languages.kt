package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import com.evvavik.bbt_evvavik.methods.language.download.LanguageType

object Languages {
    /**
     * Only the first entry starts with downloaded and beChosen set. Hakka and Others reuse
     * LanguageType.Zh, so the type alone does not identify an entry.
     */
    val languages = listOf(
        Language(0, "華語", "chinese", LanguageType.Zh, downloaded = true,
            beChosen = true),
        Language(1, "台語", "Taiwanese", LanguageType.Tw),
        Language(2, "客語", "Hakka", LanguageType.Zh),
        Language(3, "英語", "english", LanguageType.En),
        Language(4, "西班牙語", "es", LanguageType.Es),
        Language(5, "德語", "de", LanguageType.De),
        Language(6, "法語", "fr", LanguageType.Fr),
        Language(7, "其他", "others", LanguageType.Zh),
    )
}
