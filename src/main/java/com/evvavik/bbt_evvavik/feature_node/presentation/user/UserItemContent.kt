/*
 * Renders one row of a lazy list by taking the string at the given index, building a remembered
 * click handler for editing it, and passing both, with the view model, to UserItem.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.user

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel

internal class UserItemContent(
    private val items : List<Any>,
    private val mainScreenViewModel : MainScreenViewModel,
    private val dialogState: MutableState<Boolean>,
    private val editIndex: MutableState<Int>,
    private val editText: MutableState<String>
): @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Every entry must be a String; any other type throws ClassCastException here.
        val item = items[index] as String
        // Keyed on all five inputs so the same handler instance is reused across recompositions
        // and rebuilt when the row's index or text changes.
        val onEditClick = remember(dialogState, editIndex, index, editText, item) {

            UserItemEditClick(
                dialogState = dialogState,
                editIndex = editIndex,
                index = index,
                editText = editText,
                item = item
            )
         }
        UserItem(
            model = mainScreenViewModel,
            index = index,
            item =  item,
            onClick = onEditClick
        )
    }
}
