/*
 * Turns deeplink parameters into composable content that shows the basket value deals widget.
 * Origin, cartId and vendorId are required and read before the lambda is returned, so a missing
 * one throws IllegalArgumentException before any UI is built. Mode is optional and is read only
 * when the content composes.
 */
package com.renretix.basket_value_deals.businesslogic.handlers

import androidx.compose.runtime.Composable
import com.renretix.basket_value_deals.view.customviews.basketvaluedeals.BasketValueDealsWidget
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkHandler

class BasketValueDealsViewDeeplinkHandler : ComposableDeeplinkHandler {

    override fun execute(params: Map<String, String>): @Composable () -> Unit {
        val origin = getParam(ORIGIN, params)
        val cartId = getParam(CART_ID, params)
        val vendorId = getParam(VENDOR_ID, params)

        return {
            // A missing mode passes null to the widget rather than failing.
            val mode = params[MODE]

            BasketValueDealsWidget(
                parameter = mode,
                cartId = cartId,
                vendorId = vendorId,
                origin = origin,
            )
        }
    }

    /**
     * Both a missing key and a null value count as absent and throw.
     */
    private fun getParam(paramKey: String, params: Map<String, String?>): String =
        params[paramKey] ?: throw mandatoryParamError(paramKey)

    companion object {
        private const val ORIGIN = "origin"
        private const val CART_ID = "cartId"
        private const val VENDOR_ID = "vendorId"
        private const val MODE = "mode"

        private fun mandatoryParamError(paramName: String) =
            IllegalArgumentException("Param $paramName is mandatory for BasketValueDealsBottomSheetDeeplinkHandler")
    }
}
