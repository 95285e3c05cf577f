/*
 * Holds one language member with a file name, a name and an integer rule.
 */
package com.evvavik.bbt_evvavik.feature_node.language

data class ChinaLanguage(
    val fileName: String,
    val name: String,
    val rule: Int
)
