/*
 * Focus listener that recomputes hint visibility in the shared title state: the hint shows only
 * when the field is unfocused and the text is blank, so "  " while unfocused shows it.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.user

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class EditDialogFocusChange(
    private val titleState: MutableState<TransparentHintTextFieldObject>
)   : (FocusState) -> Unit
{
    override fun invoke(newFocusState: FocusState) {
        titleState.value = titleState.value.copy(
            isHintVisible = !newFocusState.isFocused &&
                    titleState.value.text.isBlank()
        )
    }
}
