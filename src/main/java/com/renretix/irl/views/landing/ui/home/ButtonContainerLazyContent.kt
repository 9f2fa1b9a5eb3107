/*
 * Fills a lazy list from two delegate values: one row per button response, or else two placeholder
 * rows, then an optional trailing row for other buttons.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ModalBottomSheetState
import buttons.IsEnabledResponse
import n1.l1_2

private class ButtonContainerLazyContent(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val scaffoldState: ModalBottomSheetState,
    private val buttonsDelegate: l1_2<List<IsEnabledResponse>>,
    private val areOtherButtonsAvailableDelegate: l1_2<Boolean>,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        if (buttonsDelegate.value.isNotEmpty()) {
            listScope.items(buttonsDelegate.value) { item ->
                ButtonContent(item, viewModel, origin)
            }
        } else {
            // An empty list still gets two placeholder rows, so with the flag set the list has
            // three rows. Three responses with the flag set give four.
            listScope.items(2) { EmptyButtonsPlaceholder() }
        }
        if (areOtherButtonsAvailableDelegate.value) {
            listScope.item {
                OtherButtonContent(viewModel, origin, scaffoldState)
            }
        }
    }
}
