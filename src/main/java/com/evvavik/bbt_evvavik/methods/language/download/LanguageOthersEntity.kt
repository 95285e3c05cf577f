package com.evvavik.bbt_evvavik.methods.language.download

/**
 * languageType comes from the link id, read as a LanguageType ordinal.
 */
data class LanguageOthersEntity(val imgUrl: String, val name: String, val url: String,val languageType: LanguageType)
