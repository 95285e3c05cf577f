/*
 * Renders one row of a language list: the language name, a download button and a check box. The
 * download button navigates to the download screen and passes the language id as the type query
 * parameter. The check box forwards a ChooseLanguage event to the injected view model, but only
 * for downloaded languages. Both icons are derived from the Language instance the caller passes
 * in, so the row redraws from that data.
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
import androidx.compose.runtime.remember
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

@Composable
fun ChinaLanguageScreenItem(
    model: ChinaLanguageScreenViewModel = hiltViewModel(),
    language: Language,
    navController: NavController
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weights 0.5, 0.1 and 0.1 split the row's free width into sevenths, so the name
            // gets five sevenths and each button one seventh. A null name shows as empty text.
            AutoFixWidthText(
                text = language.name ?: "",
                modifier = Modifier
                    .weight(0.5f)
                    .padding(start = 16.dp)
                    .align(Alignment.CenterVertically),
                color = Color.Blue,
                textStyle = MaterialTheme.typography.h5
            )
            IconButton(
                onClick = {
                    navController.navigate(Screen.ChinaDownloadLanguageScreen.route + "?" + "type=" + language.id)
                },
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(0.1f)
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .aspectRatio(1f)
            ) {
                // Languages with id 1 or 2 always show the download icon, while any other language
                // shows it only until downloaded is true. The button itself stays in the row
                // either way.
                if (language.id != 1 && language.id != 2 && language.downloaded) {
                    //do nothing
                } else {
                    Image(
                        painter = painterResource(R.drawable.download),
                        contentDescription = stringResource(R.string.button_download),
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
            // Keying remember on language and model rebuilds the lambda when either changes, so a
            // click never acts on an earlier Language instance.
            val onClick = remember(language, model) {
                {
                    // A tap on the box for a language that is not downloaded does nothing.
                    if (language.downloaded) {
                        model.onEvent(ChinaLanguageScreenEvent.ChooseLanguage(language))
                    }
                }
            }
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(0.1f)
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .aspectRatio(1f)
            ) {
                // The image only mirrors beChosen. The tap here just sends the event and does not
                // flip the image itself.
                Image(
                    painter = painterResource(
                        if (language.beChosen) {
                            R.drawable.checkbox_on
                        } else {
                            R.drawable.checkbox_off
                        }
                    ),
                    contentDescription = stringResource(R.string.button_check_box),
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
