/*
 * Shows a closed-partner notice as a modal over a tinted, tap-absorbing backdrop. Null title or
 * subtitle fall back to string resources, and the accept button and dismissal go to caller
 * callbacks.
 */
package com.renretix.food_x.presentation.shopdetail.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource

import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.molecules.FenixModalButton
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

import res.R

/**
 * isVisible is passed to FenixModal as the same state object, so a caller's own state is shared
 * with the modal. The default is remembered per composition and starts true.
 */
@Composable
internal fun ClosedPartnerModal(
    modifier: Modifier = Modifier,
    isVisible: MutableState<Boolean> = remember { mutableStateOf(true) },
    title: String? = null,
    subtitle: String? = null,
    onDismiss: () -> Unit = {},
    onAccept: () -> Unit = {},
) {
    val colorTheme = LocalColorTheme.current
    // The backdrop's size comes only from the caller's modifier. The tap detector is added before
    // the background in the chain.
    Box(
        modifier = modifier.pointerInput(null) {
            // Swallows taps so they don't reach the content behind the overlay
            detectTapGestures {
            }
        }.background(color = colorTheme.shapeColorBackgroundSecondary, shape = RectangleShape),
    ) {
        // The button text always comes from a resource, even when title and subtitle are supplied.
        FenixModal(
            isVisible = isVisible,
            title = title ?: stringResource(R.string.food_sdw_partner_closed_modal_title),
            subtitle = subtitle ?: stringResource(R.string.food_sdw_partner_closed_modal_body),
            primaryButton = FenixModalButton(stringResource(R.string.food_sdw_partner_closed_modal_button), true, onAccept),
            null,
            this,
            false,
            null,
            onDismissRequest = onDismiss,
        )
    }
}
