/*
 * Draws one row of the other-languages list: an image loaded from the entity's URL, the language
 * name, and a checkbox button. The public composable gets the screen view model from Hilt by
 * default and hands it to a private row. Tapping the checkbox sends a CheckIndex event carrying
 * the row's index. The checkbox image is then chosen by comparing that index with checkIndex in
 * the view model's state.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.methods.language.download.LanguageOthersEntity
import com.evvavik.bbt_evvavik.methods.language.download.LanguageType

/**
 * When rows of a list are drawn, each should get its own index, since the default of 0 would tie
 * every row to the same selection.
 */
@Composable
fun OthersLanguageItem(
    viewModel: OthersLanguageScreenViewModel = hiltViewModel(),
    language: LanguageOthersEntity,
    index: Int = 0,
) {
    OthersLanguageRow(viewModel, language, index)
}

@Composable
private fun OthersLanguageRow(
    viewModel: OthersLanguageScreenViewModel,
    entity: LanguageOthersEntity = LanguageOthersEntity(
        "",
        "中文",
        "",
        LanguageType.Ar
    ),
    index: Int = 0
) {
    // The weights 0.2, 0.7 and 0.1 split the row's width between the image, the name and the
    // checkbox.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The square aspect ratio makes the image as tall as its share of the width.
        Image(
            painter = rememberAsyncImagePainter(
                model = entity.imgUrl
            ),
            contentDescription = null,
            modifier = Modifier
                .weight(0.2f)
                .aspectRatio(1f)
                .padding(8.dp)
                .align(Alignment.CenterVertically) // 設置居中對齊,
        )
        Text(
            text = entity.name,
            modifier = Modifier
                .weight(0.7f)
                .padding(8.dp)
                .align(Alignment.CenterVertically), // 設置居中對齊,
            fontSize = 26.sp,

            )
        IconButton(
            onClick = {
                viewModel.onEvent(OthersLanguageScreenEvent.CheckIndex(index))
            }, modifier = Modifier
                .weight(0.1f)
                .align(Alignment.CenterVertically)
        ) {
            // If checkIndex is 2, only a row given index 2 shows checkbox_on, and rows with other
            // indexes show checkbox_off.
            Image(
                painter = if (viewModel.state.value.checkIndex == index) painterResource(
                    R.drawable.checkbox_on
                ) else painterResource(
                    R.drawable.checkbox_off
                ),
                contentDescription = "",
                modifier = Modifier.aspectRatio(1f)
            )
        }
    }
}
