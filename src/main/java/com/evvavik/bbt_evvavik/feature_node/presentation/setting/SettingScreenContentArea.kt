/*
 * Shows the settings screen: a list of language rows, a voice toggle button at the bottom, and
 * dialogs for download progress and network errors. On first composition it asks the view model
 * for each language's situation. It then collects the view model's event flow and turns download
 * events into local dialog state. The list and toggle icon read view-model state directly, while
 * taps and progress-dialog dismissal go back to the view model as screen events.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.LanguageScreenViewModel.UiEvent
import kotlinx.coroutines.flow.collectLatest

@Composable
fun SettingScreenContentArea(
    model: LanguageScreenViewModel = hiltViewModel(),
    modifier: Modifier,
    navController: NavController
) {
    val context = LocalContext.current
    val progressDialogState = remember { mutableStateOf(false) }
    val progressDialogIndexState = remember { mutableStateOf(0) }
    val progressDialogSizeState = remember { mutableStateOf(1) }
    val warningDialogState = remember { mutableStateOf(false) }

    // The fixed key launches this effect once, not on every recomposition; collectLatest then
    // suspends for as long as the screen stays composed, so any code placed after it here would
    // never run.
    LaunchedEffect(key1 = true) {
        model.getLanguagesSituation(context)
        model.eventFlow.collectLatest { event ->
            when (event) {
                is UiEvent.UpdateDownloadProgress -> {
                    progressDialogIndexState.value = event.index
                    progressDialogSizeState.value = event.size
                }
                is UiEvent.DownloadStart -> {
                    progressDialogState.value = true
                }
                is UiEvent.DownloadSuccess, is UiEvent.DownloadStop -> {
                    progressDialogState.value = false
                }
                is UiEvent.DownloadNetworkError -> {
                    // A network error hides progress before raising the warning, so this path
                    // never leaves both dialogs open together.
                    progressDialogState.value = false
                    warningDialogState.value = true
                }
            }
        }
    }
    // Reading state.value during composition subscribes this composable, so a new
    // languagesSituation list recomposes the rows.
    val languageList = model.state.value.languagesSituation
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .fillMaxHeight(0.9f)
                .align(Alignment.TopCenter),
        ) {
            // Rows are identified only by position, so reordering the list reuses each row's
            // composition by index.
            items(languageList.count()) { index: Int ->
                LanguageItem(language = languageList[index], navController = navController)
            }
        }
        IconButton(
            onClick = {
                model.onEvent(LanguageScreenEvent.ToggleVoiceOn)
            }, modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.1f)
                .align(Alignment.BottomCenter)
        ) {
                Image(
                    painter = painterResource(
                        id = if (model.state.value.voiceOn) R.drawable.view_voice_on else R.drawable.view_voice_off,
                    ),
                    contentDescription = stringResource(R.string.guide_pages),
                )
        }

    }
    if (progressDialogState.value){
        // Dismissal does not hide the dialog itself; it asks the view model to stop, and the
        // dialog closes only when a DownloadStop, DownloadSuccess or DownloadNetworkError event
        // arrives.
        DownloadDialog(
            onDismissRequest = {model.onEvent(LanguageScreenEvent.DownloadLanguageStop)},
            index = progressDialogIndexState.value,
            size = progressDialogSizeState.value
        )
    }
    if (warningDialogState.value){
        // Keyed on the state holder, the same dismiss lambda is reused across recompositions; it
        // only clears the local flag.
        val onWarningDialogDismiss = remember(warningDialogState) {
            {warningDialogState.value = false}
        }
        ErrorDialog(
            onDismissRequest = onWarningDialogDismiss,
            text = stringResource(id = R.string.network_error)
        )
    }

}
