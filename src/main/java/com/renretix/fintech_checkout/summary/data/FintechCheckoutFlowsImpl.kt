/*
 * Implements the checkout navigation entry points by building deeplinks and handing them to the
 * injected router. Each method fills a DeeplinkBuilder with a host, a path and query parameters,
 * builds it and resolves it against the calling activity. Optional ids are added only when
 * non-null. All three methods pass false to build and to resolveDeeplink in the same way.
 */
package com.renretix.fintech_checkout.summary.data

import android.app.Activity

import com.renretix.commons.flows.checkout.FintechCheckoutFlows
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter

internal class FintechCheckoutFlowsImpl(private val deepLinkRouter: DeeplinkRouter) : FintechCheckoutFlows {
    override fun goDirectlyToCheckOut(
        sourceActivity: Activity,
        cartId: String,
        origin: String,
        purchaseId: String?,
        checkoutId: String?,
        instrumentsSelected: String?
    ) {
        // Example: cartId "c1", origin "home" and only purchaseId "p9" set give host checkout,
        // path main and the params cartId=c1, origin=home and purchase_id=p9.
        DeeplinkBuilder().apply {
            host(CHECKOUT_HOST)
            path(CHECKOUT_PATH)
            queryParam(CART_ID_KEY, cartId)
            queryParam(ORIGIN_KEY, origin)
            checkoutId?.let { queryParam(CHECKOUT_ID_KEY, it) }
            purchaseId?.let { queryParam(PURCHASE_ID_KEY, it) }
            instrumentsSelected?.let { queryParam(INSTRUMENTS_SELECTED_KEY, it) }
        }.build(false).also {
            deepLinkRouter.resolveDeeplink(sourceActivity, it, false)
        }
    }

    override fun goToCheckout(
        sourceActivity: Activity,
        origin: String
    ) {
        DeeplinkBuilder().apply {
            host(CHECKOUT_HOST)
            // Uses the literal path "start" instead of CHECKOUT_PATH, and carries only the origin.
            path("start")
            queryParam(ORIGIN_KEY, origin)
        }.build(false).also {
            deepLinkRouter.resolveDeeplink(sourceActivity, it, false)
        }
    }

    override fun goToPaymentMethodSelection(
        sourceActivity: Activity,
        origin: String,
        cartGUID: String,
        purchaseId: String?,
        instrumentsSelected: String?
    ) {
        DeeplinkBuilder().apply {
            host(PAYMENTS_DEEP_LINK_HOST)
            path(PAYMENTS_SELECTION_DEEP_LINK_PATH)
            queryParam(ORIGIN_KEY, origin)
            purchaseId?.let { queryParam(PURCHASE_ID_KEY, it) }
            instrumentsSelected?.let { queryParam(INSTRUMENTS_SELECTED_KEY, it) }
        }.build(false).also {
            deepLinkRouter.resolveDeeplink(sourceActivity, it, false)
        }
    }

    /**
     * The query keys mix camelCase (cartId, origin) and snake_case, so renaming any of them
     * changes the deeplink the router receives.
     */
    companion object {
        const val CHECKOUT_HOST = "checkout"
        const val CHECKOUT_PATH = "main"
        const val CART_ID_KEY = "cartId"
        const val ORIGIN_KEY = "origin"
        const val CHECKOUT_ID_KEY = "checkout_id"
        const val PURCHASE_ID_KEY = "purchase_id"
        const val INSTRUMENTS_SELECTED_KEY = "instruments_selected"
        const val PAYMENTS_DEEP_LINK_HOST = "payments"
        const val PAYMENTS_SELECTION_DEEP_LINK_PATH = "selectionFlow"
    }
}
