package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.renretix.fenix.molecules.FenixItemListFooter
import com.renretix.fenix.molecules.FenixItemListFooterKind
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity.ViewInteraction

import basketmodels.DeliveryInfo
import basketmodels.TrackingEvent

import com.renretix.R

@Composable
internal fun FooterComponent(
    data: DeliveryInfo?,
    tracking: Map<String, List<TrackingEvent>>,
    showShadow: Boolean,
    isOperationRunning: Boolean,
    viewInteraction: (ViewInteraction) -> Unit,
) {
    // With no delivery info the footer is not drawn at all, so there is no checkout button.
    if (data != null) {
        // Remembered, so the same state object is kept across recompositions and starts at 1.
        val zIndex = remember { mutableIntStateOf(1) }
        FenixItemListFooter(
            modifier = Modifier.testTag("GroceriesBasketFooter"),
            kind = FenixItemListFooterKind.OnlyPrimaryButton,
            primaryTextButton = stringResource(R.string.basket_go_to_checkout),
            enabledContinueButton = data.checkout?.enabled == true && !isOperationRunning,
            continueLoading = isOperationRunning,
            totalLabel = data.total?.label ?: "",
            totaAmount = data.total?.amount ?: "",
            showShadow = showShadow,
            zIndex = zIndex,
            false,
            false,
            onButtonClick = { viewInteraction(ViewInteraction.CheckoutClick(tracking)) }
        )
    }
}
