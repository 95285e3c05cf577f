/*
 * Edit-click handler that sets the dialog flag to true and records this row's index and text in
 * the shared states, so they hold the values to edit.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.user

import androidx.compose.runtime.MutableState

// event  - click on edit
internal class UserItemEditClick(
    private val dialogState: MutableState<Boolean>,
    private val editIndex: MutableState<Int>,
    private val index: Int,
    private val editText: MutableState<String>,
    private val item: String
): () -> Unit {
    override fun invoke() {
        dialogState.value = true
        editIndex.value = index
        editText.value = item
    }
}
