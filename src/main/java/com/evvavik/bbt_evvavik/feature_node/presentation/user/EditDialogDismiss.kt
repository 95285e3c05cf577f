/*
 * Dismiss handler that only forwards to the dismiss-request callback.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.user

internal class EditDialogDismiss(
    private val  onDismissRequest: () -> Unit
): () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
