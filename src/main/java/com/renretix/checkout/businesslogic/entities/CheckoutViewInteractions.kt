/*
 * Enumerates two checkout view interactions: SHOW_TC_NOTIFICATION and WEBPAY_SUCCESS.
 */
package com.renretix.checkout.businesslogic.entities

enum class CheckoutViewInteractions {
    SHOW_TC_NOTIFICATION,
    WEBPAY_SUCCESS
}
