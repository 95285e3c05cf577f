/*
 * Lets the user pick a language from the `languagesOthers` list and download it, showing progress
 * and network errors in dialogs. `viewModel` supplies that list and the checked index, while
 * `languageViewModel` runs the download and sends progress and result events. Remembered local
 * states drive both dialogs, and handlers in the two event flows set them. The screen draws a
 * full-size background image under a column whose children split the height by weight.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages

import com.evvavik.bbt_evvavik.methods.language.download.DownloadHosts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.DownloadDialog
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.ErrorDialog
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.Language
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.LanguageScreenEvent
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.LanguageScreenViewModel
import kotlinx.coroutines.flow.collectLatest

@Composable
fun DownloadOthersLanguageScreen(
    languageViewModel: LanguageScreenViewModel = hiltViewModel(),
    viewModel: OthersLanguageScreenViewModel = hiltViewModel(),
    navController: NavController,
) {
    val context = LocalContext.current

    // Controls whether the progress dialog is shown. DownloadStart sets it, and success, stop or a
    // network error from either flow clears it.
    val progressDialogState = remember {
        mutableStateOf(false)
    }

    // The index and size below are only written by UpdateDownloadProgress events and are passed
    // straight to DownloadDialog. Size starts at 1 until the first event arrives.
    val progressDialogIndexState = remember {
        mutableStateOf(0)
    }

    val progressDialogSizeState = remember {
        mutableStateOf(1)
    }

    val warningDialogState = remember { mutableStateOf(false) }

    // Because the key is constant, this runs once when the screen enters composition. The language
    // situation is requested with the context before collecting begins. collectLatest cancels an
    // unfinished handler when a newer event arrives.
    LaunchedEffect(key1 = true) {
        languageViewModel.getLanguagesSituation(context)
        languageViewModel.eventFlow.collectLatest { event ->
            when (event) {

                is LanguageScreenViewModel.UiEvent.UpdateDownloadProgress -> {
                    progressDialogIndexState.value = event.index
                    progressDialogSizeState.value = event.size
                }

                is LanguageScreenViewModel.UiEvent.DownloadStart -> {
                    progressDialogState.value = true
                }

                is LanguageScreenViewModel.UiEvent.DownloadSuccess -> {
                    progressDialogState.value = false
                    // A finished download closes the dialog and leaves this screen by popping the
                    // back stack.
                    navController.popBackStack()
                }

                is LanguageScreenViewModel.UiEvent.DownloadStop -> {
                    progressDialogState.value = false
                }

                is LanguageScreenViewModel.UiEvent.DownloadNetworkError -> {
                    progressDialogState.value = false
                    // A network error swaps the progress dialog for the error dialog.
                    warningDialogState.value = true
                }
            }
        }
    }

    // A separate effect is needed because each collection suspends for as long as the screen
    // lives, so the two flows are collected concurrently. Only this view model's network error is
    // handled, and every other event is ignored.
    LaunchedEffect(key1 = true ){
        viewModel.eventFlow.collect{ event->
            when(event){
                is OthersLanguageScreenViewModel.UiEvent.DownloadNetworkError ->{
                    progressDialogState.value = false
                    warningDialogState.value = true
                }

                else->{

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

    // The weights add up to 100 (0.7 + 9.1 + 0.7 + 11 + 67.5 + 10.3 + 0.7), so each one is a
    // percentage of the height. The OK action returns without doing anything if `checkIndex` is
    // outside `languagesOthers`. Otherwise it builds a Language from the checked entry, using the
    // url with the vendor download prefix removed as the package name.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))

        //  region  第一區塊
        TitleArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(9.1f),
            navController = navController
        )
        //  endregion

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
        )

        //  region  第二區塊
        DownloadOthersLanguageScreenFunctionArea(
            onOkClick = {
                val language =  viewModel.state.value.languagesOthers.getOrNull(viewModel.state.value.checkIndex) ?: return@DownloadOthersLanguageScreenFunctionArea
                languageViewModel.onEvent(
                    LanguageScreenEvent.DownloadLanguage(
                        Language(
                            id = 7,
                            name = language.name,
                            packageName = language.url.removePrefix("${DownloadHosts.vendorUrl}download/"),
                            languageType = language.languageType,
                            downloaded= false,
                            true
                        )
                    )
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(11f),
            navController = navController

        )
        //  endregion

        //  region  第三區塊
        DownloadOthersLanguageScreenContentArea(
            viewModel = viewModel,
            modifier = Modifier
                .fillMaxWidth()
                .weight(67.5f)
        )
        //  endregion

        //  region  第四區塊
        NoItemNavigationArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(10.3f)
        )
        //  endregion

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7f))
    }

    // Dismissing the dialog only sends DownloadLanguageStop and does not clear the flag here. The
    // dialog disappears once a DownloadStop or another closing event comes back through the flow.
    if (progressDialogState.value) {
        DownloadDialog(
            onDismissRequest = {
                languageViewModel.onEvent(
                    LanguageScreenEvent.DownloadLanguageStop
                )
            },
            index = progressDialogIndexState.value,
            size = progressDialogSizeState.value
        )
    }

    // The error dialog clears its own flag when dismissed, so it can show again on the next
    // network error.
    if (warningDialogState.value){
        ErrorDialog(onDismissRequest = {warningDialogState.value = false }, text =  stringResource(id = R.string.network_error))
    }
}
