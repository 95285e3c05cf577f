package com.evvavik.bbt_evvavik.feature_node.presentation.guide.basal

import com.evvavik.bbt_evvavik.R

object BasalGuideResources {
    /**
     * Indexed by LanguageCountry ordinal, so this order must follow that enum's order. Only the
     * China pages exist for basal, so other regions show them too.
     */
    private val chinaImages = listOf(
        R.drawable.basal_guide_china_1,
        R.drawable.basal_guide_china_2,
        R.drawable.basal_guide_china_3,
        R.drawable.basal_guide_china_4
    )

    val images = listOf(
        // China
        chinaImages,
        // Other regions
        chinaImages
    )
}
