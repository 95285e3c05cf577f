/*
 * Draws a single-line BasicTextField that fills the Box, then draws the hint Text in the same Box
 * on top of it while isHintVisible is true and text is blank. The caller owns all state. Edits and
 * focus changes only leave through onValueChange and onFocusChange, so the caller must pass each
 * new value back in as text.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.user

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * A borderless text field; the hint is drawn over it while isHintVisible is set and the text is
 * blank.
 */
@Composable
fun TransparentHintTextField(
    text: String,
    hint: String,
    modifier: Modifier = Modifier,
    isHintVisible: Boolean = true,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle = TextStyle(),
    onFocusChange: (FocusState) -> Unit
) {
    Box(modifier = modifier) {
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            singleLine = true,
            textStyle = textStyle,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { onFocusChange(it) }
        )
        // Whitespace-only text counts as blank, so a value of "  " still shows the hint, drawn in
        // the same style but DarkGray.
        if (isHintVisible && text.isBlank()) {
            Text(text = hint, style = textStyle, color = Color.DarkGray)
        }
    }
}
