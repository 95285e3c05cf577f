/*
 * Wraps a no-argument callback and forwards each invocation to it unchanged.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.user

internal class DialogButtonOnClick(
    private val onClick: () -> Unit
)  : () -> Unit
{
    override fun invoke() {
        onClick()
    }
}
