package com.evvavik.bbt_evvavik.feature_node.presentation.util

/**
 * No is the value for when none of the other function pages is chosen.
 */
enum class FunctionPage {
    History,    //歷史紀錄
    Delete,     //刪除
    Save,       //儲存
    No,         //無
}
