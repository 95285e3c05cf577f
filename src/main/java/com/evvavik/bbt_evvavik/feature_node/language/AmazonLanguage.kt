/*
 * Holds one language entry: a display name, a file name and an integer rule.
 */
package com.evvavik.bbt_evvavik.feature_node.language

data class AmazonLanguage(
    val name: String,
    val fileName: String,
    val rule: Int
)
