package com.evvavik.bbt_evvavik.methods

import androidx.navigation.NavController

object NavMethods {
    /**
     * Returns to route if it is stacked, otherwise opens it.
     */
    fun navigateToPreviousPage(navController: NavController, route: String) {
        try {
            // false keeps route's own entry, so it ends up on top.
            navController.popBackStack(navController.getBackStackEntry(route).destination.id,false)
        } catch (ignored: IllegalArgumentException) {
            // route is not on the back stack, so open it instead
            navController.navigate(route)
        }catch (ignored:Exception){}
    }
}
