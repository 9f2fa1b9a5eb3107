/*
 * Holds a single checkout callback URL constant, reachable without an instance through the
 * companion object.
 */
package com.renretix.utils

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class OnlinePaymentKeys {
    companion object {
        const val WEBPAY_CALLBACK_URL = "https://www.shop.example/checkout/"
    }
}
