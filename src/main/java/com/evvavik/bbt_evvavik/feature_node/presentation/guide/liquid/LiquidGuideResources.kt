package com.evvavik.bbt_evvavik.feature_node.presentation.guide.liquid

import com.evvavik.bbt_evvavik.R

object LiquidGuideResources {
    private val chinaImages = listOf(
        R.drawable.liquid_guide_china_1,  // Page 0, CN
        R.drawable.liquid_guide_china_2,  // Page 1, CN
        R.drawable.liquid_guide_china_3,  // Page 2, CN
        R.drawable.liquid_guide_china_4,  // Page 3, CN
        R.drawable.liquid_guide_china_5,  // Page 4, CN
    )

    private val otherImages = listOf(
        R.drawable.liquid_guide_1,  // Page 0
        R.drawable.liquid_guide_2,  // Page 1
        R.drawable.liquid_guide_3,  // Page 2
        R.drawable.liquid_guide_4,  // Page 3
        R.drawable.liquid_guide_5,  // Page 4
    )

    /**
     * Indexed by LanguageCountry ordinal, so the list order must follow that enum's declaration
     * order, with chinaImages at China's position.
     */
    val images = listOf(chinaImages, otherImages)
}
