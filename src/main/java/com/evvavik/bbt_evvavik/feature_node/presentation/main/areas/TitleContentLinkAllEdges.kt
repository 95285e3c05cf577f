/*
 * Links a ConstraintLayout child's four edges to the parent's, centering it both ways when it is
 * smaller than the parent.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas

import androidx.constraintlayout.compose.ConstrainScope

object TitleContentLinkAllEdges : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
