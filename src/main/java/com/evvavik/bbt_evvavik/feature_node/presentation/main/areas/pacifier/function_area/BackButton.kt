/*
 * Draws a back icon inside a clickable icon button and passes each tap to the caller's callback,
 * leaving any navigation to the wrappers.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evvavik.bbt_evvavik.R

@Composable
fun BackButton(
    modifier: Modifier,
    onClick:()->Unit
) {
    IconButton(
        onClick = { onClick() },
        modifier = modifier
    ) {
        // The image fills the whole button, so the caller's modifier alone sets its size.
        Image(
            painter = painterResource(R.drawable.btn_back2),
            contentDescription = stringResource(R.string.button_back),
            modifier = Modifier.fillMaxSize()
        )
    }
}
