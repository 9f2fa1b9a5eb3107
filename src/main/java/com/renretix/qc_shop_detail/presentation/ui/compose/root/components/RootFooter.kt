/*
 * Maps a FooterState onto the subtotal footer: the cart name, a localized product-count label, a
 * see-my-cart button, and the delivery cost and time. A tap asks the interaction handler to open
 * the cart by its id.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.root.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.fenix.molecules.FenixSubtotalFooter
import com.renretix.qc_shop_detail.presentation.screen_interactions.ScreenInteractionHandler
import footer.FooterState

@Composable
fun RootFooter(
    modifier: Modifier = Modifier,
    state: FooterState,
    interactionHandler: ScreenInteractionHandler,
) {
    // The arguments before onClick are positional, so they must stay in FenixSubtotalFooter's
    // parameter order. A null count becomes 0, and a count of 3 yields "3 " plus the plural form
    // for 3. Missing delivery info gives a cost of 0f and a null time.
    FenixSubtotalFooter(
        modifier,
        state.footerInfo.cartName,
        (state.footerInfo.productsCount ?: 0).let { productsCount ->
            "$productsCount ${
                LocalContext.current.resources.getQuantityString(
                    R.plurals.products,
                    productsCount,
                )
            }"
        },
        stringResource(R.string.button_see_my_cart),
        state.deliveryInfo?.deliveryCost ?: 0f,
        state.deliveryInfo?.deliveryTime,
        true,
        onClick = {
            interactionHandler.viewCart(state.footerInfo.cartId)
        },
    )
}
