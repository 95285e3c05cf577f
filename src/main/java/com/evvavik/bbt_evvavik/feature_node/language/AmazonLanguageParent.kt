/*
 * Matches the downloaded JSON document: a title, a version and member entries parsed as
 * ChinaLanguage.
 */
package com.evvavik.bbt_evvavik.feature_node.language

data class AmazonLanguageParent(
    val members: List<ChinaLanguage>,
    val title: String,
    val version: String,
)
