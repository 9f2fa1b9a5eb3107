package com.renretix.basket_value_deals.view.customviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.fenix.molecules.FenixProgressBarAdvance
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

/**
 * BasketValueDealsView - A view component for displaying basket value deals information in a Composable UI.
 * It shows the current basket value and its progress towards the maximum basket value.
 */
@Composable
fun BasketValueDealsView(
    model: BasketValueDealsViewModel = viewModel(),
    cartId: String,
) {
    // Each new uiState emission triggers recomposition with the latest basket values.
    val stateUI = model.uiState.collectAsState()

    FenixTheme {
        BasketValueDealsComponent(
            basketValue = stateUI.value.basketValue,
            maximumBasketValue = stateUI.value.maximumBasketValue,
        )
    }

    // The keys are the model's hash and the cartId, so the fetch runs on first composition and again
    // whenever the model or the cartId changes.
    LaunchedEffect(model.hashCode(), cartId) {
        model.getBasketValueDeals(cartId)
    }
}

@Composable
internal fun BasketValueDealsComponent(
    basketValue: Float,
    maximumBasketValue: Float,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = FenixColorTheme.shapeColorBackgroundPrimary)
            .padding(FenixSizingTheme.spacingComponentLarge),
    ) {
        FenixText(
            text = "Suma S/ 13 y obt\u00e9n env\u00edo gratis $basketValue",
            fenixTypography = FenixTypographyTheme.textHighlightMedium,
            color = FenixColorTheme.textColorPrimary,
        )
        Spacer(modifier = Modifier.height(FenixSizingTheme.spacingComponentMedium))
        // Progress is the ratio of the two values. For example, 10f / 20f gives 0.5, or half full.
        FenixProgressBarAdvance(progress = basketValue / maximumBasketValue)
    }
}
