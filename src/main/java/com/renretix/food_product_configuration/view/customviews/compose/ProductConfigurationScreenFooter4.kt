/*
 * Draws the sticky order footer with a quantity stepper, the price and the add or modify button.
 * When isJokerAvailable is set, a deeplink-routed view goes above it. Stepper changes are checked
 * against maxQuantity before they reach the caller. The button label, enabled flag and loading
 * flag come from the cart flag and the CTA state.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.molecules.FenixItemListFooter
import com.renretix.fenix.molecules.FenixItemListFooterKind
import com.renretix.fenix.utils.spacingPadding
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.food_product_configuration.view.uimodels.UiCTAState
import com.renretix.food_product_configuration.view.uimodels.UiClickToAdd
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import com.renretix.R
import theme.AppTheme

@Suppress("FunctionNaming", "LongParameterList")
@Composable
internal fun Footer(
    modifier: Modifier = Modifier,
    isJokerAvailable: Boolean,
    uiClickToAdd: UiClickToAdd,
    onCTAClicked: () -> Unit = {},
    onAmountUpdated: (Int) -> Unit = {},
    onMaxQuantityReached: () -> Unit = {},
    ctaState: UiCTAState,
    quantity: Int,
    maxQuantity: Int,
) {
    // The stepper state is created from the quantity passed in by the caller.
    val quantityState = rememberFenixStepperInputState(currentCount = quantity)

    Surface(modifier = modifier) {
        // The column background uses the same surface colour as the scrolling content above it.
        val backgroundColor = LocalColorTheme.current.shapeColorSurfacePrimary
        val boxModifier = Modifier
            .spacingPadding(AppTheme.spacing.appSpacing16)
            .background(backgroundColor, RectangleShape)

        Column(modifier = boxModifier) {
            // The joker view is routed through a deeplink and appears only when it is available.
            if (isJokerAvailable) {
                DeeplinkComposableRouter(getJokerViewDeeplink())
            }

            // DISABLED turns the button off, and LOADING shows a spinner while the button stays
            // enabled; the stepper lambda always returns true, whatever the amount.
            FenixItemListFooter(
                kind = FenixItemListFooterKind.StepperAndPrimaryButton,
                ctaText = if (uiClickToAdd.isInCart) {
                    // Products already in the cart get the modify label, and other products get
                    // the add-to-cart label.
                    stringResource(id = R.string.product_config_modify_button)
                } else {
                    stringResource(id = R.string.add_to_cart_button)
                },
                ctaEnabled = ctaState != UiCTAState.DISABLED,
                ctaLoading = ctaState == UiCTAState.LOADING,
                orderInfo = stringResource(id = R.string.food_product_config_footer_your_order),
                priceText = uiClickToAdd.priceLabel.text,
                priceLoading = false,
                onPrimaryActionClicked = { onCTAClicked() },
                stepperState = quantityState,
                stepperAmountUpdated = { amount, _ ->
                    if (amount == maxQuantity) onMaxQuantityReached()
                    if (amount in 1..maxQuantity) {
                        // Only amounts from 1 to maxQuantity are forwarded; with maxQuantity 5,
                        // amount 5 first calls onMaxQuantityReached and is then forwarded, while 0
                        // or 6 are dropped.
                        onAmountUpdated(amount)
                    }
                    true
                },
                maxQuantity = maxQuantity
            )
        }
    }
}
