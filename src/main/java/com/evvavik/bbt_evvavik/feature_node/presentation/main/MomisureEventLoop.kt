/*
 * Turns the view model's one-shot UI events into navigation. collectEvents suspends while
 * collecting eventFlow, and NavigateToResult pops the current destination before navigating to the
 * event's route.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.collectLatest

internal class MomisureEventLoop(
    private val viewModel: MainScreenViewModel,
    private val navController: NavHostController
) {
    suspend fun collectEvents() {
        // collectLatest cancels any unfinished handling of an older event once a newer event
        // arrives.
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is MainScreenViewModel.UiEvent.NavigateToResult -> {
                    // Replace the current destination with the result screen
                    navController.popBackStack()
                    navController.navigate(event.route)
                }
            }
        }
    }
}
