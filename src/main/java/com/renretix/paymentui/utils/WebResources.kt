/*
 * Holds a generic card image name and a slash-ended base URL for checkout images.
 */
package com.renretix.paymentui.utils

object WebResources {
    const val URL_PAYMENTS_CARD = "pay-genericcard.png"
    const val URL_PAYMENTS_IMAGES_CHECKOUT_TALTEDEX = "https://images.taltedex.io/image/renretix/payment-methods/" + "online-payments/checkout/"
}
