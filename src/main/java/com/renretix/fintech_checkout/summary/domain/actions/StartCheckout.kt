package com.renretix.fintech_checkout.summary.domain.actions

import analytics.TrackingSource
import com.renretix.fintech_checkout.summary.data.repository.CheckoutBffRepositoryImpl
import model.CheckoutSummary
import repository.CheckoutBffRepository
import tracking.EventTracker

class StartCheckout(
    checkoutBffRepository: CheckoutBffRepositoryImpl
) {
    private val checkoutBffRepository: CheckoutBffRepository = checkoutBffRepository

    suspend operator fun invoke(checkoutId: String): CheckoutSummary? {
        // The cast succeeds only because the constructor accepts CheckoutBffRepositoryImpl;
        // widening that parameter would make this throw ClassCastException. A null summary skips
        // tracking and is returned as is.
        return (checkoutBffRepository as CheckoutBffRepositoryImpl).startCheckout(checkoutId)?.also {
            // Instrument ids are joined as "a, b"; a null or empty list reports "(not set)" rather
            // than an empty string.
            val instrumentId = it.instruments?.takeIf { it.isNotEmpty() }?.joinToString(
                separator = ", ",
                transform = { it.id }) ?: "(not set)"
            EventTracker.track(
                TrackingSource,
                TRACKING_NAME,
                "FintechCheckout",
                buildMap {
                    put("shopId", "NO_INFO")
                    put("paymentMethodSelected", "NO_INFO")
                    put("userOnlinePaymentMethods", "NO_INFO")
                    put("screenType", "Checkout")
                    put("instrumentId", instrumentId)
                    put("position", "1")
                    put("swipesQuantity", "0")
                    put("isDefaultSelection", "true")
                },
                true
            )
        }
    }

    companion object {
        const val TRACKING_NAME = "payment_method_chosen"
    }
}
