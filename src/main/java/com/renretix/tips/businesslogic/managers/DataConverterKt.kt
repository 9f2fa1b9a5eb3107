/*
 * Holds the short codes that DataConverter returns for delivery type (vendor or own) and for
 * payment method.
 */
package com.renretix.tips.businesslogic.managers

internal const val VENDOR_DELIVERY: String = "vd"

internal const val OWN_DELIVERY: String = "od"

internal const val PAYMENT_WEBPAY: String = "webpay"

internal const val PAYMENT_CASH: String = "cash"

internal const val PAYMENT_ONLINE: String = "online"

internal const val PAYMENT_TICKET: String = "ticket"

internal const val PAYMENT_CARD: String = "card"
