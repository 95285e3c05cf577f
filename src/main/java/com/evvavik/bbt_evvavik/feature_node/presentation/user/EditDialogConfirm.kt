/*
 * Confirm handler: requests dismissal first, then hands the current text of the shared title state
 * to the finish callback.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.user

import androidx.compose.runtime.MutableState

internal class EditDialogConfirm(
    private val onDismissRequest: () -> Unit,
    private val onFinished: (String) -> Unit,
    private val titleState: MutableState<TransparentHintTextFieldObject>
) : () -> Unit
{
    override fun invoke() {
        onDismissRequest()
        onFinished(titleState.value.text)
    }
}
