/*
 * Renders one row of a language list: the language name, a download button and a checkbox-style
 * choose button. The row keeps no state of its own and draws everything from the Language fields
 * name, id, downloaded and beChosen. Taps either navigate to another screen or send a
 * LanguageScreenEvent to the view model's onEvent, so the list only changes when the view model
 * supplies updated Language values.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen
import com.evvavik.bbt_evvavik.feature_node.presentation.widgets.AutoFixWidthText

/**
 * Unless a model is passed in, each row gets its view model from hiltViewModel().
 */
@Composable
fun LanguageItem(
    model: LanguageScreenViewModel = hiltViewModel(),
    language: Language,
    navController: NavController
) {
    // Used as dp on every side of both buttons.
    val iconPadding = 8
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // All three children have weights (0.5, 0.1, 0.1), so the whole width is split 5:1:1. For
        // example, a 350dp row gives 250dp to the name and 50dp to each button. After 8dp of
        // padding on each side and aspectRatio(1f), that leaves a 34dp square icon.
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null name is shown as an empty string.
            AutoFixWidthText(
                text = language.name ?: "",
                modifier = Modifier
                    .weight(0.5F)
                    .padding(
                        start = 16.dp
                    )
                    .align(Alignment.CenterVertically),
                color = Color.Blue,
                textStyle = MaterialTheme.typography.h5
            )
            IconButton(
                onClick = {
                    // Id 7 is the entry that leads to the screen for downloading other languages
                    if (language.id == 7) {
                        navController.navigate(
                            Screen.DownloadOthersLanguageScreen.route
                        )
                    } else {
                        // Every other entry asks the view model to download that language.
                        model.onEvent(
                            LanguageScreenEvent.DownloadLanguage(language)
                        )
                    }
                },
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(0.1F)
                    .padding(horizontal = iconPadding.dp, vertical = iconPadding.dp)
                    .aspectRatio(1f)
            ) {
                // The id 7 entry always shows the download icon. Other entries show it only until
                // downloaded becomes true, after which the button is left empty.
                if (language.id != 7) {
                    if (!language.downloaded) {
                        Image(
                            painter = painterResource(id = R.drawable.download),
                            contentDescription = stringResource(R.string.button_download),
                            modifier = Modifier
                                .fillMaxSize()
                        )
                    }
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.download),
                        contentDescription = stringResource(R.string.button_download),
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }
            }
            // Taps on a language that is not yet downloaded do nothing, so only downloaded
            // languages can be chosen.
            IconButton(
                onClick = {
                    if (language.downloaded) {
                        model.onEvent(
                            LanguageScreenEvent.ChooseLanguage(language)
                        )
                    }
                },
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(0.1F)
                    .padding(horizontal = iconPadding.dp, vertical = iconPadding.dp)
                    .aspectRatio(1f)
            ) {
                // The checkbox image follows beChosen, so it changes only when the view model
                // supplies a Language with that flag updated.
                Image(
                    painter = painterResource(
                        id = if (language.beChosen) R.drawable.checkbox_on else R.drawable.checkbox_off
                    ),
                    contentDescription = stringResource(R.string.button_check_box),
                    modifier = Modifier
                        .fillMaxSize()
                )
            }
        }
    }
}
