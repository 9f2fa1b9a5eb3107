/*
 * Renders a basket-value deals card from view-model state. BasketValueDealsView collects the
 * model's viewState and passes its fields to BasketValueDealsComponent inside FenixTheme. It also
 * starts the model's initialize with the routing parameters. BasketValueDealsComponent is
 * stateless: it lays out a title row with a button, then a progress bar scaled against the maximum
 * basket value.
 */
package com.renretix.basket_value_deals.view.customviews.basketvaluedeals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.basket_value_deals.view.customviews.ProgressBar
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

/**
 * The model defaults to viewModel(), scoped to the nearest ViewModelStoreOwner, so callers only
 * need to pass one when sharing or substituting an instance.
 */
@Composable
fun BasketValueDealsView(
    model: BasketValueDealsViewModel = viewModel(),
    origin: String,
    cartId: String,
    vendorId: String,
    mode: String,
) {
    // collectAsState without an initial value reads the flow's current value, so the card renders
    // that state immediately and recomposes on each later emission.
    val viewState by model.viewState.collectAsState()

    FenixTheme {
        BasketValueDealsComponent(
            title = viewState.title,
            cta = viewState.cta,
            basketValue = viewState.basketValue,
            maximumBasketValue = viewState.maximumBasketValue,
            minimumOrderValue = viewState.minimumOrderValue,
        )
    }

    // Keyed on the view model's hash code and the parameters, so initialize runs again only when a
    // different instance or new parameters are supplied, not on every recomposition.
    LaunchedEffect(model.hashCode(), origin, cartId, vendorId, mode) {
        // initialize runs in a coroutine after the first composition, so at least one frame shows
        // the state that existed before it.
        model.initialize(origin, cartId, vendorId, mode)
    }
}

/**
 * All values arrive as parameters, so the component can be previewed or reused without a view
 * model.
 */
@Composable
fun BasketValueDealsComponent(
    title: String,
    cta: String,
    basketValue: Float,
    maximumBasketValue: Float,
    minimumOrderValue: Float,
) {
    val shape = RoundedCornerShape(fenixSizingTheme.borderRadiusSmall)
    // The shared shape fills the background; the clip comes after padding, so it bounds the child
    // content inside the padded area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(fenixSizingTheme.shapeSizeAction14)
            .background(fenixColorTheme.shapeColorSurfacePrimary, shape)
            .padding(
                horizontal = fenixSizingTheme.spacingComponentLarge,
                vertical = fenixSizingTheme.spacingComponentMedium,
            )
            .clip(shape)
    ) {
        Row(modifier = Modifier.height(fenixSizingTheme.shapeSizeAction04)) {
            // weight(1f) gives the title all width the button leaves, pushing the button to the
            // row's end.
            FenixText(
                modifier = Modifier.weight(1f),
                text = title,
                style = fenixTypographyTheme.textHighlightMedium,
                color = fenixColorTheme.textColorPrimary,
            )
            FenixButton(
                ButtonStyle.buttonTertiaryMediumDefault(),
                cta,
            ) {}
        }
        // With basketValue 15, minimumOrderValue 20 and maximumBasketValue 60, the bar below
        // receives 0.25 and about 0.33.
        Spacer(modifier = Modifier.size(fenixSizingTheme.spacingComponentMedium))
        // Progress values are relative to the maximum basket value; a non-positive maximum yields zero
        ProgressBar(
            if (maximumBasketValue > 0f) basketValue / maximumBasketValue else 0f,
            if (maximumBasketValue > 0f) minimumOrderValue / maximumBasketValue else 0f,
        )
    }
}
