/*
 * Pins a child to the parent's top, bottom and end, so it sits against the end edge, vertically
 * centered.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas

import androidx.constraintlayout.compose.ConstrainScope

object TitleContentLinkTopBottomEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
