/*
 * Flips a shared show-more flag on each click after handing its old value to the callback, so a
 * true report means the text is collapsing.
 */
package com.renretix.fenix.organisms

import androidx.compose.runtime.MutableState

private class ProductItemCardContentShowMoreToggle(
    private val onReadMoreOrLessActionClicked: (showMore: Boolean) -> Unit,
    private val showMore: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Reports the state before toggling it.
        onReadMoreOrLessActionClicked.invoke(showMore.value)
        showMore.value = !showMore.value
    }
}
