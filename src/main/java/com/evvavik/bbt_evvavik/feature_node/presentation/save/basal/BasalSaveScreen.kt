/*
 * Builds the screen for entering and saving one basal record. On first composition it marks Basal
 * as the last used measurement part, then builds a default record with the value 36.50, the
 * current time and the user id from the main screen state. The content area reports each edit
 * through a callback into a remembered state. The function area's OK button sends that latest
 * value to the view model as an AddBasal event. The title, function, content and navigation areas
 * are stacked in a column and sized by weights.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.basal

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.MainActivityViewModel
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.basal.BasalEvent
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.FourItemsNavigationArea
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.TitleArea
import com.evvavik.bbt_evvavik.feature_node.presentation.util.NavigationPage

@Composable
fun BasalSaveScreen(
    mainActivityViewModel: MainActivityViewModel = hiltViewModel(),
    navController: NavController,
    mainViewModel: MainScreenViewModel = hiltViewModel(),
    viewModel: BasalSaveScreenViewModel = hiltViewModel()
) {
    // The constant key makes this effect run only once while the screen stays in composition, not
    // on every recomposition.
    LaunchedEffect(true) {
        mainActivityViewModel.setLastUsedDevice(MeasurementPart.Basal)
    }
    // This default is rebuilt on every recomposition with a new timestamp; only the first one is
    // kept by the remembered state below.
    val basal = Basal(
        36.50f,
        MeasurementPart.Basal,
        System.currentTimeMillis(),
        mainViewModel.state.value.userId,
        false,
        false
    )
    // Holds the latest record from the content area, so OK saves the user's edits rather than the
    // default.
    val saveData = remember { mutableStateOf(basal) } //要儲存的資料
    // 背景
    Image(
        painter = painterResource(id = R.drawable.background_port),
        contentDescription = stringResource(id = R.string.splash_screen_background_image),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The weights 0.7, 9.1, 0.7, 11, 67.5, 10.3 and 0.7 sum to 100, so each one is a
        // percentage of the column height.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7F))
        // 頂部標題
        TitleArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(9.1F),
            navController = navController
        )
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7F))
        // 功能鍵
        BasalSaveScreenFunctionArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(11F),
            navController = navController,
            onOkClick = {
                viewModel.onEvent(BasalEvent.AddBasal(saveData.value))
            }
        )
        // 內容欄位
        BasalSaveScreenContentArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(67.5F),
            onContentChanged = { newValue ->
                saveData.value = newValue
            },
            initBasal = basal
        )
        // 裝置選單欄位
        FourItemsNavigationArea(
            modifier = Modifier
                .fillMaxWidth()
                .weight(10.3F),
            navigationPage = NavigationPage.History,
            navController = navController,
            part = MeasurementPart.Basal
        )
        // A bottom margin that matches the 0.7 spacer at the top.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.7F))
    }
}
