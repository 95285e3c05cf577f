package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

/**
 * Implements the builder function type, so an instance can be passed straight to NavHost as its
 * graph-building lambda. Every screen gets the same controller.
 */
internal class MomisureNavGraph(
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable(Screen.SplashScreen.route) {
            SplashScreenContent(navController = navController)
        }
        navGraphBuilder.composable(route = Screen.UserScreen.route) {
            UserScreenContent(navController = navController)
        }
        navGraphBuilder.composable(route = Screen.DownloadOthersLanguageScreen.route) {
            DownloadOthersLanguageScreenContent(navController = navController)
        }
        // The name in braces must match the navArgument name. Otherwise the query value is not
        // parsed into the typed "type" argument.
        navGraphBuilder.composable(
            route = Screen.ChinaDownloadLanguageScreen.route + "?type={type}",
            arguments = listOf(navArgument("type") { type = NavType.IntType })
        ) {
            ChinaDownloadLanguageScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.PacifierMainScreen.route) {
            PacifierMainScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.PacifierHistoryScreen.route) {
            PacifierHistoryScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.PacifierSaveScreen.route) {
            PacifierSaveScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.PacifierDeleteScreen.route) {
            PacifierDeleteScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.PacifierTrendScreen.route) {
            PacifierTrendScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.PacifierSettingsScreen.route) {
            PacifierSettingsScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.PacifierTransferScreen.route) {
            PacifierTransferScreenContent(navController = navController)
        }
        // IntType parses the "id" query value, so callers must append an integer such as "?id=5".
        navGraphBuilder.composable(
            route = Screen.PacifierRecordScreen.route + "?id={id}",
            arguments = listOf(navArgument("id") { type = NavType.IntType })
        ) {
            PacifierRecordScreenContent(navController = navController)
        }
        // The three query values are parsed as Float, Int and Long. For example,
        // "?temperature=36.5&part=1&timeStamp=1234567890123" works because the 13-digit value fits
        // in a Long but not in an Int.
        navGraphBuilder.composable(
            route = Screen.PacifierResultScreen.route + "?temperature={temperature}&part={part}&timeStamp={timeStamp}",
            arguments = listOf(navArgument("temperature"){type = NavType.FloatType},
                navArgument("part"){type = NavType.IntType},
                navArgument("timeStamp"){type = NavType.LongType})
        ) {
            PacifierResultScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.PacifierGuideScreen.route) {
            PacifierGuideScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.LiquidMainScreen.route) {
            LiquidMainScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.LiquidSettingsScreen.route) {
            LiquidSettingsScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.LiquidTransferScreen.route) {
            LiquidTransferScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.LiquidGuideScreen.route) {
            LiquidGuideScreenContent(navController = navController)
        }
        // Same query shape and argument types as the pacifier result route, so both result screens
        // take identically built routes.
        navGraphBuilder.composable(
            route = Screen.LiquidResultScreen.route + "?temperature={temperature}&part={part}&timeStamp={timeStamp}",
            arguments = listOf(navArgument("temperature"){type = NavType.FloatType},
                navArgument("part"){type = NavType.IntType},
                navArgument("timeStamp"){type = NavType.LongType})
        ) {
            LiquidResultScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.BasalMainScreen.route) {
            BasalMainScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.BasalHistoryScreen.route) {
            BasalHistoryScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.BasalSaveScreen.route) {
            BasalSaveScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.BasalDeleteScreen.route) {
            BasalDeleteScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.BasalTrendScreen.route) {
            BasalTrendScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.BasalSettingsScreen.route) {
            BasalSettingsScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.BasalTransferScreen.route) {
            BasalTransferScreenContent(navController = navController)
        }
        navGraphBuilder.composable(
            route = Screen.BasalRecordScreen.route + "?id={id}",
            arguments = listOf(navArgument("id") { type = NavType.IntType })
        ) {
            BasalRecordScreenContent(navController = navController)
        }
        // Declares Boolean arguments "menses" and "sex" alongside the three shared result
        // arguments.
        navGraphBuilder.composable(
            route = Screen.BasalResultScreen.route + "?temperature={temperature}&part={part}&timeStamp={timeStamp}",
            arguments = listOf(navArgument("temperature"){type = NavType.FloatType},
                navArgument("part"){type = NavType.IntType},
                navArgument("timeStamp"){type = NavType.LongType},
                navArgument("menses"){type = NavType.BoolType},
                navArgument("sex"){type = NavType.BoolType})
        ) {
            BasalResultScreenContent(navController = navController)
        }
        navGraphBuilder.composable(Screen.BasalGuideScreen.route) {
            BasalGuideScreenContent(navController = navController)
        }
    }
}
