/*
 * Lists three fixed choices: Chinese, Local and Foreign.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

enum class ChinaLanguageScreenElement{
    Chinese,
    Local,
    Foreign,
}
