package com.evvavik.bbt_evvavik.feature_node.presentation.user

/**
 * State of one TransparentHintTextField.
 */
data class TransparentHintTextFieldObject(
    val text: String = "",
    val hint: String = "",
    val isHintVisible: Boolean = true
)
