/*
 * Shows the checkout footer with the basket total and a single checkout button, but only when
 * delivery info is present. While an operation runs, the button shows a loading state and cannot
 * be pressed. A tap sends GoToCheckout carrying the tracking map.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.renretix.fenix.molecules.FenixItemListFooter
import com.renretix.fenix.molecules.FenixItemListFooterKind
import com.renretix.groceries_basket.models.TrackingEvent
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity.GroceriesBasketInteraction
import com.renretix.groceries_basket.view.uimodels.DeliveryInfo

import com.renretix.R

@Composable
internal fun FooterComponent(
    data: DeliveryInfo?,
    tracking: Map<String, List<TrackingEvent>>,
    showShadow: Boolean,
    isOperationRunning: Boolean,
    viewInteraction: (GroceriesBasketInteraction) -> Unit,
) {
    // With null delivery info nothing is composed, so the footer disappears entirely rather than
    // showing empty.
    if (data != null) {
        // The state starts at 1 and survives recompositions because it is remembered. It is handed
        // to the footer as currentValue.
        val zIndex = remember { mutableIntStateOf(1) }
        // The CTA is enabled only when checkout is non-null, its enabled flag is true, and no
        // operation is running. A missing total label or amount becomes an empty string.
        FenixItemListFooter(
            modifier = Modifier.testTag("GroceriesBasketFooter"),
            kind = FenixItemListFooterKind.OnlyPrimaryButton,
            ctaText = stringResource(R.string.basket_go_to_checkout),
            ctaEnabled = data.checkout?.enabled == true && !isOperationRunning,
            ctaLoading = isOperationRunning,
            leftText = data.total?.label ?: "",
            rightText = data.total?.amount ?: "",
            showShadow = showShadow,
            currentValue = zIndex,
            false,
            false,
            onCtaClick = { viewInteraction(GroceriesBasketInteraction.GoToCheckout(tracking)) }
        )
    }
}
