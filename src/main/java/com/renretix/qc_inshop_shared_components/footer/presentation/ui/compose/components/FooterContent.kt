/*
 * Shows the cart subtotal footer from a flow of footer states and renders nothing until a state
 * arrives.
 */
package com.renretix.qc_inshop_shared_components.footer.presentation.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.fenix.molecules.FenixSubtotalFooter
import com.renretix.models.extensions.orZero
import footermodel.FooterState
import com.renretix.models.extensions.orZero
import kotlinx.coroutines.flow.Flow

@Composable
fun FooterContent(
    footerState: Flow<FooterState>,
    onGoToCartClicked: (trigger: String) -> Unit
) {
    // Collection starts from null, so before the first emission the footer is absent rather than
    // showing zeros.
    val footerState = footerState.collectAsState(null).value
    footerState?.let { state ->
        val productCount = state.summary.quantity.orZero()
        // Delivery progress falls back to 0 when the state has no progress, and the price label is
        // then null. The click passes the trigger from the summary of the state that was composed.
        FenixSubtotalFooter(
            subtotalLabel = stringResource(R.string.button_see_my_cart),
            subtotalQuantityString = "$productCount ${
                pluralStringResource(
                    R.plurals.products,
                    productCount
                )
            }",
            subtotalPriceString = state.summary.subtotal,
            deliveryProgress = state.progress?.value.orZero(),
            deliveryPriceString = state.progress?.label,
            isContentListScreen = true,
            onContinueClick = { onGoToCartClicked(state.summary.trigger) }
        )
    }
}
