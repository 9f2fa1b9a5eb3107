/*
 * Shows a modal about saved carts for one shop, with the shop's name in the body text, over a
 * painted backdrop. Visibility lives in a MutableState that both the caller and FenixModal can
 * read and change, while the accept and dismiss actions go to the caller's callbacks.
 */
package com.renretix.food_x.presentation.shopdetail.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.molecules.ModalButton
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIllustrationTheme
import resources.Strings

/**
 * When no state is passed in, isVisible is remembered in this composition and starts as true, so
 * the modal shows at once and only FenixModal can change it.
 */
@Composable
fun SavedCartsModal(
    modifier: Modifier = Modifier,
    isVisible: MutableState<Boolean> = remember { mutableStateOf(true) },
    shopName: String,
    onDismiss: () -> Unit = {},
    onAccept: () -> Unit = {},
) {
    // The pointerInput key is a constant null, so the tap detector is not restarted when this
    // composable recomposes.
    Box(
        modifier = modifier
            .pointerInput(null) {
                // Consumes taps so they do not reach the content behind the modal.
                detectTapGestures(
                    onTap = {
                    },
                )
            }
            .background(LocalColorTheme.current.shapeColorBackgroundSecondary, RectangleShape),
    ) {
        // FenixModal gets the same isVisible object rather than a copy of its value, so any change
        // it makes is seen by a caller that supplied that state, and it also receives this Box's
        // scope.
        FenixModal(
            isShown = isVisible,
            title = stringResource(Strings.food_sdw_saved_carts_dialog_title),
            message = stringResource(
                Strings.food_sdw_saved_carts_dialog_body,
                shopName,
            ),
            primaryButton = ModalButton(
                stringResource(Strings.food_sdw_saved_carts_dialog_button),
                true,
                onAccept,
            ),
            scope = this,
            image = LocalIllustrationTheme.current.illustration_cart_saved_enabled_1_small,
            onDismiss = onDismiss,
        )
    }
}
