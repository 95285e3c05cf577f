/*
 * Shows the view model's language list as a scrollable column of ChinaLanguageScreenItem rows,
 * above a full-width button that sends ToggleVoiceOn to the view model. The list is requested
 * once, when the composable first enters composition, by calling getChinaLanguagesSituation with
 * the current Android context. The button's icon follows the state's voiceOn flag. Inside the Box
 * the list takes about 90 percent of the height at the top and the button about 10 percent at the
 * bottom.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import android.util.Log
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.R

@Composable
fun ChinaLanguageScreenContentArea(
    model: ChinaLanguageScreenViewModel = hiltViewModel(),
    modifier: Modifier,
    navController: NavController,
) {
    val tag = "TestLanguage"
    val context = LocalContext.current
    // Read during composition, so the rows show whatever list the state holds at each
    // recomposition.
    val languages = model.state.value.chinaLanguagesSituation
    // The constant key true starts this effect only once per entry into composition, not again on
    // recomposition.
    LaunchedEffect(true) {
        model.getChinaLanguagesSituation(context = context)
        Log.d(tag,"languages = ${model.state.value.chinaLanguagesSituation}")
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .fillMaxHeight(0.90f)
                .align(Alignment.TopCenter)
        ) {
            items(languages) {
                ChinaLanguageScreenItem(
                    language = it,
                    navController = navController,
                )
            }
        }

        IconButton(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.10f)
                .align(Alignment.BottomCenter),
            onClick = {
                model.onEvent(ChinaLanguageScreenEvent.ToggleVoiceOn)
            },
        ) {
            // Picks the on or off drawable from voiceOn each time this recomposes.
            Image(
                painter = painterResource(
                    id =
                    if (model.state.value.voiceOn) R.drawable.view_voice_on
                    else R.drawable.view_voice_off
                ),
                contentDescription = stringResource(id = R.string.guide_pages)
            )

        }
    }
}
