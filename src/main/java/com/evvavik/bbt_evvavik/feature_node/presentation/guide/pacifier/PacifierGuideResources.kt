/*
 * Holds the pacifier guide images as one list of four drawables per region, and the pacifier guide
 * screen picks one list based on language.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.guide.pacifier

import com.evvavik.bbt_evvavik.R

object PacifierGuideResources {
    /**
     * Keep the outer order in step with LanguageCountry, because the screen indexes this list by
     * ordinal.
     */
    val images = listOf(
        // China
        listOf(
            R.drawable.pacifier_guide_china_1,
            R.drawable.pacifier_guide_china_2,
            R.drawable.pacifier_guide_china_3,
            R.drawable.pacifier_guide_china_4
        ),
        // Other regions
        listOf(
            R.drawable.pacifier_guide_1,
            R.drawable.pacifier_guide_2,
            R.drawable.pacifier_guide_3,
            R.drawable.pacifier_guide_4
        )
    )
}
