package com.renretix.basket_value_deals.view.customviews.basketvaluedeals

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

private const val DEFAULT_MODE = "DELIVERY"

/**
 * The basket value deals widget of a cart, as its link gives it: the cart's progress towards its next deal.
 * [parameter] is the link's mode (the cart's delivery type); delivery when the link has none.
 */
@Composable
fun BasketValueDealsWidget(
    parameter: String?,
    cartId: String,
    vendorId: String,
    origin: String,
) {
    BasketValueDealsView(
        model = viewModel(key = "basketValueDeals:$cartId", factory = BasketValueDealsViewModel.Factory),
        origin = origin,
        cartId = cartId,
        vendorId = vendorId,
        mode = parameter ?: DEFAULT_MODE,
    )
}
