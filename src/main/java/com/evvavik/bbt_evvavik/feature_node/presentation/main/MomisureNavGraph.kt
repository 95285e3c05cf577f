/*
 * Registers the app's screens on a navigation graph. Invoking an instance with a NavGraphBuilder
 * adds one composable destination per Screen route, and each destination gets the same
 * NavHostController so its screen can navigate onward. Plain routes take no arguments. The channel
 * download, record and result routes append query placeholders whose names and types are declared
 * through navArgument. Each destination body either builds a destination object with the
 * controller and calls it with the back stack entry, or calls a route function with the entry and
 * the controller.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen

/**
 * Because it is a (NavGraphBuilder) -> Unit, an instance can be passed wherever a graph-building
 * function is expected, and it holds the one controller that all destinations share.
 */
internal class MomisureNavGraph(
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {
    /**
     * Each composable call maps a route pattern to content. Inside the lambda, it is the
     * NavBackStackEntry, which carries any parsed arguments to the screen.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable(Screen.SplashScreen.route) {
            SplashDestination(navController)(it)
        }
        navGraphBuilder.composable(route = Screen.UserScreen.route) {
            UserDestination(navController)(it)
        }
        navGraphBuilder.composable(route = Screen.DownloadOthersLanguageScreen.route) {
            DownloadOthersLanguageDestination(navController)(it)
        }
        // Navigation matches the {type} placeholder to the argument named type, so a caller must
        // use that exact query key, for example the base route followed by ?type=1.
        navGraphBuilder.composable(
            route = Screen.ChinaDownloadLanguageScreen.route + "?type={type}",
            arguments = listOf(navArgument("type", NavIntArgDefaultZero))
        ) {
            ChinaDownloadLanguageRoute(it, navController)
        }
        navGraphBuilder.composable(Screen.PacifierMainScreen.route) {
            PacifierMainRoute(it, navController)
        }
        navGraphBuilder.composable(Screen.PacifierHistoryScreen.route) {
            PacifierHistoryRoute(it, navController)
        }
        navGraphBuilder.composable(Screen.PacifierSaveScreen.route) {
            PacifierSaveRoute(it, navController)
        }
        navGraphBuilder.composable(Screen.PacifierDeleteScreen.route) {
            PacifierDeleteRoute(it, navController)
        }
        navGraphBuilder.composable(Screen.PacifierTrendScreen.route) {
            PacifierTrendDestination(navController)(it)
        }
        navGraphBuilder.composable(Screen.PacifierSettingsScreen.route) {
            PacifierSettingsDestination(navController)(it)
        }
        navGraphBuilder.composable(Screen.PacifierTransferScreen.route) {
            PacifierTransferDestination(navController)(it)
        }
        // The id query argument is declared with IntArgDefaultMinusOne and reaches the record
        // screen through the back stack entry it receives.
        navGraphBuilder.composable(
            route = Screen.PacifierRecordScreen.route + "?id={id}",
            arguments = listOf(navArgument("id", IntArgDefaultMinusOne))
        ) {
            PacifierRecordDestination(navController)(it)
        }
        // A caller passes values under the names temperature, part and timeStamp, and the listed
        // navArgument builders set the type each one is parsed as.
        navGraphBuilder.composable(
            route = Screen.PacifierResultScreen.route + "?temperature={temperature}&part={part}&timeStamp={timeStamp}",
            arguments = listOf(navArgument("temperature", FloatArgDefaultZero),
                navArgument("part", IntArgDefaultZero),
                navArgument("timeStamp", LongArgDefaultZero))
        ) {
            PacifierResultDestination(navController)(it)
        }
        navGraphBuilder.composable(Screen.PacifierGuideScreen.route) {
            PacifierGuideDestination(navController)(it)
        }
        navGraphBuilder.composable(Screen.LiquidMainScreen.route) {
            LiquidMainDestination(navController)(it)
        }
        navGraphBuilder.composable(Screen.LiquidSettingsScreen.route) {
            LiquidSettingsDestination(navController)(it)
        }
        navGraphBuilder.composable(Screen.LiquidTransferScreen.route) {
            LiquidTransferDestination(navController)(it)
        }
        navGraphBuilder.composable(Screen.LiquidGuideScreen.route) {
            LiquidGuideDestination(navController)(it)
        }
        // This has the same query shape as the pacifier result route, but its arguments use the
        // MomisureCompose-prefixed builders.
        navGraphBuilder.composable(
            route = Screen.LiquidResultScreen.route + "?temperature={temperature}&part={part}&timeStamp={timeStamp}",
            arguments = listOf(navArgument("temperature", MomisureComposeFloatArgDefaultZero),
                navArgument("part", MomisureComposeIntArgDefaultZero),
                navArgument("timeStamp", MomisureComposeLongArgDefaultZero))
        ) {
            LiquidResultDestination(navController)(it)
        }
        navGraphBuilder.composable(Screen.BasalMainScreen.route) {
            BasalMainDestination(navController)(it)
        }
        navGraphBuilder.composable(Screen.BasalHistoryScreen.route) {
            BasalHistoryDestination(navController)(it)
        }
        navGraphBuilder.composable(Screen.BasalSaveScreen.route) {
            BasalSaveDestination(navController)(it)
        }
        navGraphBuilder.composable(Screen.BasalDeleteScreen.route) {
            BasalDeleteDestination(navController)(it)
        }
        navGraphBuilder.composable(Screen.BasalTrendScreen.route) {
            BasalTrendDestination(navController)(it)
        }
        navGraphBuilder.composable(Screen.BasalSettingsScreen.route) {
            BasalSettingsDestination(navController)(it)
        }
        navGraphBuilder.composable(Screen.BasalTransferScreen.route) {
            BasalTransferDestination(navController)(it)
        }
        // This has the same id query shape as the pacifier record route, declared with
        // MomisureComposeIntArgDefaultMinusOne.
        navGraphBuilder.composable(
            route = Screen.BasalRecordScreen.route + "?id={id}",
            arguments = listOf(navArgument("id", MomisureComposeIntArgDefaultMinusOne))
        ) {
            BasalRecordDestination(navController)(it)
        }
        // Adds menses and sex to the temperature, part and timeStamp arguments, so this route
        // takes five query keys. Any value a caller passes must use these exact names to reach the
        // screen.
        navGraphBuilder.composable(
            route = Screen.BasalResultScreen.route + "?temperature={temperature}&part={part}&timeStamp={timeStamp}&menses={menses}&sex={sex}",
            arguments = listOf(navArgument("temperature", MomisureComposeFloatArgDefaultZero),
                navArgument("part", NavIntArgDefaultZero),
                navArgument("timeStamp", NavLongArgDefaultZero),
                navArgument("menses", NavBoolArgDefaultFalse),
                navArgument("sex", NavBoolArgDefaultFalse))
        ) {
            BasalResultRoute(it, navController)
        }
        navGraphBuilder.composable(Screen.BasalGuideScreen.route) {
            BasalGuideRoute(it, navController)
        }
    }
}
