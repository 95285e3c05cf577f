/*
 * Lists navigation destinations as singleton subclasses, each carrying its route string. Because
 * the class is sealed, a when over Screen can be exhaustive. Pacifier and basal routes follow the
 * page_screen_mode pattern and share the same ten pages, while liquid has five of those pages.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.util

sealed class Screen(val route: String) {

    object SplashScreen: Screen("splash_screen")

    object MainScreen : Screen("main_screen")

    object UserScreen : Screen("user_screen")

    /**
     * All route strings here are distinct, so a new object needs a route not already used above.
     */
    object PacifierMainScreen : Screen("main_screen_pacifier")
    object PacifierHistoryScreen: Screen("history_screen_pacifier")
    object PacifierTrendScreen: Screen("trend_screen_pacifier")
    object PacifierSettingsScreen: Screen("settings_screen_pacifier")
    object PacifierTransferScreen: Screen("transfer_screen_pacifier")
    object PacifierSaveScreen: Screen("save_screen_pacifier")
    object PacifierDeleteScreen: Screen("delete_screen_pacifier")
    object PacifierRecordScreen: Screen("record_screen_pacifier")
    object PacifierResultScreen: Screen("result_screen_pacifier")
    object PacifierGuideScreen: Screen("guide_screen_pacifier")

    object BasalMainScreen: Screen("main_screen_basal")
    object BasalHistoryScreen: Screen("history_screen_basal")
    object BasalTrendScreen: Screen("trend_screen_basal")
    object BasalSettingsScreen: Screen("settings_screen_basal")
    object BasalTransferScreen: Screen("transfer_screen_basal")
    object BasalSaveScreen: Screen("save_screen_basal")
    object BasalDeleteScreen: Screen("delete_screen_basal")
    object BasalRecordScreen: Screen("record_screen_basal")
    object BasalResultScreen: Screen("result_screen_basal")
    object BasalGuideScreen: Screen("guide_screen_basal")

    object LiquidMainScreen: Screen("main_screen_liquid")
    object LiquidTransferScreen: Screen("transfer_screen_liquid")
    object LiquidSettingsScreen: Screen("settings_screen_liquid")
    object LiquidGuideScreen: Screen("guide_screen_liquid")
    object LiquidResultScreen: Screen("result_screen_liquid")

    /**
     * These language routes drop the _screen part and carry no mode suffix.
     */
    object DownloadOthersLanguageScreen: Screen("download_others_language")
    object ChinaLanguageScreen: Screen("china_language")
    object ChinaDownloadLanguageScreen: Screen("china_download_language")

}
