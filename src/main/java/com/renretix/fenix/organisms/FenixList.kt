/*
 * Shows a title text, styled from the current text tokens, above a lazy column whose items the
 * caller adds through a LazyListScope lambda. The second overload can place a divider between the
 * title and the list.
 */
package com.renretix.fenix.organisms

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.TextTokens

/**
 * Calls that leave out showDivider resolve to this overload, because the other overload gives
 * showDivider no default value.
 */
@Composable
public fun FenixList(
    text: String? = null,
    listState: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit
) {
    val textTokens = TextTokens.current()
    // A null title still emits the text composable, with an empty string as its text.
    FenixText(
        text = text ?: "",
        style = textTokens.style,
        color = textTokens.color
    )
    LazyColumn(state = listState) {
        content()
    }
}

// Same as above, with an optional divider between the title and the list.
@Composable
public fun FenixList(
    text: String? = null,
    showDivider: Boolean,
    listState: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit
) {
    val textTokens = TextTokens.current()
    FenixText(
        text = text ?: "",
        style = textTokens.style,
        color = textTokens.color
    )
    if (showDivider) {
        FenixDivider()
    }
    LazyColumn(state = listState) {
        content()
    }
}
