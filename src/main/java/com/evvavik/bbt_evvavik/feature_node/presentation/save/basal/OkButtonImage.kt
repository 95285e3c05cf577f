/*
 * Draws the ok drawable scaled to fill its parent, with the button_back string as its
 * accessibility description.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.save.basal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evvavik.bbt_evvavik.R

@Composable
fun OkButtonImage() {
  Image(painterResource(id = R.drawable.ok), contentDescription = stringResource(id =
      R.string.button_back), modifier =
      Modifier.fillMaxSize())
}
