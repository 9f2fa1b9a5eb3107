/*
 * Reports the current show-more value to the callback, then negates it: for example, false is
 * reported and the flag becomes true.
 */
package com.renretix.fenix.organisms

import androidx.compose.runtime.MutableState

private class ProductItemCardContentShowMoreToggleAlt(
    private val onReadMoreOrLessActionClicked: (showMore: Boolean) -> Unit,
    private val showMore: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onReadMoreOrLessActionClicked.invoke(showMore.value)
        showMore.value = showMore.value.not()
    }
}
