/*
 * Adapts a key function taking index and item into one taking only an index, which must be within
 * items.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.user

internal class UserItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(
            index,
            items[index]
        )
    }
}
