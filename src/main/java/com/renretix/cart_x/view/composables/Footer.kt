/*
 * Renders a cart footer as a Fenix item-list footer with a single primary button, showing status
 * and total text from a FooterState. A click either calls onMovNotReached or emits a Submit event,
 * then clears focus.
 */
package com.renretix.cart_x.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import com.renretix.fenix.molecules.FenixItemListFooter
import com.renretix.fenix.molecules.FenixItemListFooterKind
import com.renretix.cart_x.view.uimodels.FooterState
import com.renretix.cart_x.view.uimodels.UiComponentLocalEvent as FooterEvent

@Composable
fun Footer(
    state: FooterState,
    modifier: Modifier = Modifier,
    showShadow: Boolean = false,
    onMovNotReached: () -> Unit,
    onEvent: (FooterEvent) -> Unit,
) {
    val continueText = state.continueText
    val status = state.status
    val totalText = state.totalText
    val enableButton = state.enableButton
    val showLoading = state.showLoading

    // Read here during composition because CompositionLocal values cannot be read inside the
    // non-composable click lambda.
    val localFocusManager = LocalFocusManager.current
    // Remembered so the same state object, starting at 1, survives recompositions.
    val maxLines = remember { mutableIntStateOf(1) }

    // The button is disabled while loading, so enableButton true with showLoading true gives
    // ctaEnabled false.
    FenixItemListFooter(
        modifier = modifier,
        kind = FenixItemListFooterKind.OnlyPrimaryButton,
        ctaText = continueText,
        ctaEnabled = enableButton && !showLoading,
        ctaLoading = showLoading,
        leftText = status,
        rightText = totalText,
        showShadow = showShadow,
        currentValue = maxLines,
        onCtaClick = {
            // Only a known "not reached" minimum order value blocks the submit
            if (state.isMovReached == false) {
                // Focus is cleared after either branch.
                onMovNotReached()
            } else {
                onEvent(FooterEvent.Submit(state.submitData, state.submitExtras))
            }
            localFocusManager.clearFocus(false)
        },
    )
}
