/*
 * Shows a modal over a full-size backdrop Box, with the shop name inserted into the body text. The
 * primary button calls the new-order callback and the secondary button calls the existing-order
 * callback. Both the modal's close button and a tap anywhere on the backdrop call the close
 * callback.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.molecules.FenixModalButton
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import resources.Strings

@Composable
internal fun SavedCartModal(
    modifier: Modifier = Modifier,
    shopName: String,
    onCreateNewOrderClick: () -> Unit,
    onGoToExistingOrderClick: () -> Unit,
    onClickCloseButton: () -> Unit,
) {
    Box(
        modifier = modifier
            // A tap on the backdrop closes the modal
            .pointerInput(onClickCloseButton) {
                // Keying pointerInput on the callback restarts this tap detector whenever a
                // different lambda is passed, so a tap never calls an outdated close handler.
                detectTapGestures(onTap = { onClickCloseButton() })
            }
            .background(
                color = LocalColorTheme.current.shapeColorBackgroundSecondary,
                shape = RectangleShape,
            ),
    ) {
        // The still state is created once as true and kept across recompositions. boxScope hands
        // the modal this Box's scope, and both buttons render bold.
        FenixModal(
            still = remember { mutableStateOf(true) },
            title = stringResource(Strings.food_product_config_saved_cart_modal_title),
            bodyText = stringResource(Strings.food_product_config_saved_cart_modal_body, shopName),
            primaryButton = FenixModalButton(
                text = stringResource(Strings.food_product_config_saved_cart_primary_button),
                boldText = true,
                onClick = onCreateNewOrderClick,
            ),
            secondaryButton = FenixModalButton(
                text = stringResource(Strings.food_product_config_saved_cart_modal_secondary_button),
                boldText = true,
                onClick = onGoToExistingOrderClick,
            ),
            boxScope = this,
            onCloseButtonPressed = onClickCloseButton,
        )
    }
}
