/*
 * Pins a child to the parent's top, start and bottom, so it sits against the start edge,
 * vertically centered.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas

import androidx.constraintlayout.compose.ConstrainScope

object TitleContentLinkTopStartBottom : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
