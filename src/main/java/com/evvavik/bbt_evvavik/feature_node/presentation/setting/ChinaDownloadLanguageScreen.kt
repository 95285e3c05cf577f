/*
 * Lets the user pick a language and download it, showing the transfer in a progress dialog and
 * failures in a warning dialog. The language list is requested once on entry. A second effect
 * collects the view model's event flow, and those events drive three pieces of local state:
 * whether the progress dialog is visible, its progress counts, and whether the warning is visible.
 * The OK action reads the language at checkIndex from the view model state and requests its
 * download. A successful download pops this screen off the back stack.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.TitleArea
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.navigation_area.NoItemNavigationArea

@Composable
fun ChinaDownloadLanguageScreen(
    model: ChinaLanguageDownloadScreenViewModel = hiltViewModel(),
    navController: NavController
) {
    val context = LocalContext.current

    // Progress is kept as an index/size pair. Size starts at 1 and is reset to 1, so the total is
    // never zero before the first update arrives.
    val progressDialogState = remember { mutableStateOf(false) }
    val progressDialogIndexState = remember { mutableStateOf(0) }
    val progressDialogSizeState = remember { mutableStateOf(1) }

    val warningDialogState = remember { mutableStateOf(false) }


    // The constant key runs this once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(true) {
        model.getLanguages()
    }


    // Collection runs in its own effect because collect suspends for as long as the screen is
    // composed. Placing it after getLanguages in the effect above would never reach it.
    LaunchedEffect(true) {
        model.eventFlow.collect { event ->
            when (event) {
                is ChinaLanguageDownloadScreenViewModel.UiEvent.DownloadStart -> {
                    progressDialogState.value = true
                }

                is ChinaLanguageDownloadScreenViewModel.UiEvent.UpdateDownloadProgress -> {
                    // Both counts are divided by 100 before the Int conversion, which keeps their
                    // ratio. For example, nowSize 250000 of size 1000000 becomes 2500 of 10000.
                    progressDialogIndexState.value = (event.nowSize / 100L).toInt()
                    progressDialogSizeState.value = (event.size / 100L).toInt()
                }

                is ChinaLanguageDownloadScreenViewModel.UiEvent.DownloadStop -> {
                    // Resets the counts so the next download starts its dialog at 0 of 1.
                    progressDialogIndexState.value = 0
                    progressDialogSizeState.value = 1
                    progressDialogState.value = false
                }

                is ChinaLanguageDownloadScreenViewModel.UiEvent.DownloadNetworkError -> {
                    // A download failure hides the progress dialog and shows the same network
                    // warning used when loading the list fails.
                    progressDialogState.value = false
                    warningDialogState.value = true
                }

                is ChinaLanguageDownloadScreenViewModel.UiEvent.DownloadSuccess -> {
                    // Leaving the screen discards the dialog state, so it is not cleared here.
                    navController.popBackStack()
                }

                is ChinaLanguageDownloadScreenViewModel.UiEvent.GetLanguagesFailure -> {
                    progressDialogState.value = false
                    warningDialogState.value = true
                }
            }
        }
    }

    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(id = R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )


    // The weights add up to 100 (0.7+9.1+0.7+11+67.5+10.3+0.7), so each one is that percentage of
    // the height.
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        //blank
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )

        //Title
        TitleArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(9.1f),
            navController = navController
        )

        //blank
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )

        //Function
        DownloadLanguageScreenFunctionArea(
            onOkClick = {
                val language =
                    model.state.value.languages.getOrNull(model.state.value.checkIndex) ?: return@DownloadLanguageScreenFunctionArea
                model.onEvent(
                    event = ChinaDownloadLanguageScreenEvent.DownloadLanguage(
                        chinaLanguage = language
                    )
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(11f),
            navController = navController
        )

        //content
        ChinaDownloadLanguageScreenContentArea(
            viewModel = model,
            modifier = Modifier
                .fillMaxWidth()
                .weight(67.5f)
        )

        //Navigation
        NoItemNavigationArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(10.3f)
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )

    }

    // Dismissing the dialog only asks the view model to stop. The dialog closes when the resulting
    // DownloadStop event clears the flag.
    if (progressDialogState.value) {
        DownloadDialog(
            onDismissRequest = {
                model.onEvent(ChinaDownloadLanguageScreenEvent.StopDownloadLanguage)
            },
            index = progressDialogIndexState.value,
            size = progressDialogSizeState.value
        )
    }

    // Unlike the progress dialog, the warning is cleared directly by local state when dismissed.
    if (warningDialogState.value) {
        ErrorDialog(
            onDismissRequest = { warningDialogState.value = false },
            text = stringResource(id = R.string.network_error)
        )
    }


}
