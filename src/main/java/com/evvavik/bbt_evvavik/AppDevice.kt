/*
 * Holds one device entry: a drawable resource id, a string resource id and an image offset.
 */
package com.evvavik.bbt_evvavik

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.geometry.Offset

data class AppDevice(@DrawableRes val imageRes: Int, @StringRes val stringRes: Int, val offset: Offset)
