/*
 * Shows the language list for the download screen on a white background. The public composable
 * passes the view model and modifier to a private LazyColumn. That LazyColumn reads the languages
 * from the model's current state and emits one item for each language.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ChinaDownloadLanguageScreenContentArea(
    viewModel: ChinaLanguageDownloadScreenViewModel,
    modifier: Modifier
){
    ContentArea(model =viewModel,modifier=modifier)
}
@Composable
private fun ContentArea(model: ChinaLanguageDownloadScreenViewModel,modifier: Modifier) {
    LazyColumn(
        modifier = modifier.background(color = Color.White)
    ) {
        val languages= model.state.value.languages
        // The index is zero-based, so the first language gets 0 and the third gets 2.
        itemsIndexed(languages){ index, language ->
            ChinaDownloadLanguageScreenItem(name = language.name, index = index)
        }
    }
}
