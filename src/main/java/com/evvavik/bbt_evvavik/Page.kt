/*
 * Holds a page's numeric id, its route string and a drawable resource id.
 */
package com.evvavik.bbt_evvavik

import androidx.annotation.DrawableRes

data class Page (
    val id: Int,
    val route: String,
    @DrawableRes val image: Int
    )
