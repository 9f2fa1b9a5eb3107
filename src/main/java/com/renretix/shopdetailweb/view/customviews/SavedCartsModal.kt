package com.renretix.shopdetailweb.view.customviews

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.molecules.ModalButtonSpec
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIllustrationTheme
import com.renretix.shopdetailweb.R

/**
 * Modal telling the user that the shop has saved carts.
 *
 * @param modifier [Modifier] implementation that allows users to customize the view.
 * @param isVisible To display the modal.
 * @param shopName to display within the body.
 * @param onDismiss to handle close modal.
 * @param onAccept to handle accept.
 */
@Composable
fun SavedCartsModal(
    modifier: Modifier = Modifier,
    isVisible: MutableState<Boolean> = remember { mutableStateOf(true) },
    shopName: String,
    onDismiss: () -> Unit = {},
    onAccept: () -> Unit = {},
) {
    // The Box is the modal's backdrop: it draws a secondary background over the given modifier and
    // passes itself to FenixModal as the scope to lay out in, so callers size the overlay through
    // modifier.
    Box(
        modifier = modifier
            // Swallows taps so they do not reach the content underneath.
            .pointerInput(null) { detectTapGestures { } }
            .background(LocalColorTheme.current.shapeColorBackgroundSecondary, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // isVisible is shared with FenixModal rather than copied; with the default remembered
        // state the modal starts shown, and a caller-supplied state lets the caller show or hide
        // it. The primary button also closes the modal when pressed;
        // onDismiss is wired separately to dismiss requests.
        FenixModal(
            isVisible = isVisible,
            title = stringResource(R.string.food_sdw_saved_carts_dialog_title),
            body = stringResource(R.string.food_sdw_saved_carts_dialog_body, shopName),
            primaryButton = ModalButtonSpec(
                text = stringResource(R.string.food_sdw_saved_carts_dialog_button),
                onClick = onAccept
            ),
            scope = this,
            illustration = LocalIllustrationTheme.current.illustration_cart_saved_enabled_1_small,
            onDismiss = onDismiss
        )
    }
}
