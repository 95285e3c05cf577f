package com.evvavik.bbt_evvavik.feature_node.presentation.util

/**
 * Each entry lines up with a Pacifier and a Basal route in Screen of the same name. Setting pairs
 * with the Settings routes.
 */
enum class NavigationPage(){

    Main, // 主頁面
    History, // 歷史頁面
    Trend, // 趨勢圖
    Setting, // 系統設置頁面
    Transfer, // 傳輸頁面

}
