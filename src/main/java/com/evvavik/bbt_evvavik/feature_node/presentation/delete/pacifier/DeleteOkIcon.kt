/*
 * Provides a composable showing the ok drawable filling all available space, for callers in this
 * package, with the button_back string resource as its content description.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.delete.pacifier

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evvavik.bbt_evvavik.R

internal object DeleteOkIcon {
  val content: @Composable () -> Unit = {
      Image(painter = painterResource(id = R.drawable.ok), contentDescription =
          stringResource(id = R.string.button_back), modifier = Modifier.fillMaxSize())
    }
}
