/*
 * Shows the list of other languages as a white, lazily built column with one OthersLanguageItem
 * per entry in the view model's state. The public entry point only forwards its arguments to the
 * private ContentArea.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun DownloadOthersLanguageScreenContentArea(viewModel: OthersLanguageScreenViewModel, modifier: Modifier) {
    ContentArea(viewModel, modifier)
}
@Composable
private fun ContentArea(model: OthersLanguageScreenViewModel, modifier: Modifier) {
    LazyColumn(
        modifier = modifier.background(Color.White),
        content = {
            itemsIndexed(model.state.value.languagesOthers){ index, item ->
                OthersLanguageItem(language = item, index = index)

            }
        }
    )
}
