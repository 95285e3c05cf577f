/*
 * Text-change handler that stores the new string in the shared title state; copy keeps the
 * existing hint flag, whose recomputation is left to the focus handler.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.user

import androidx.compose.runtime.MutableState

internal class EditDialogTitleChange(
    private val titleState: MutableState<TransparentHintTextFieldObject>
)   : (String)->Unit
{
    override fun invoke(newString: String) {
        titleState.value = titleState.value.copy(
            text = newString
        )
    }
}
