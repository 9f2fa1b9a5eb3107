/*
 * Holds the label values TrackingMapper produces for payment method, delivery provider and origin.
 * "(not set)" marks input that is missing or matches no rule.
 */
package com.renretix.tips.businesslogic.managers

internal const val CHECKOUT: String = "checkout"

internal const val RIDER_REVIEW: String = "riderReview"

internal const val NOT_SET: String = "(not set)"

internal const val CASH: String = "Cash"

internal const val CREDIT_CARD: String = "CreditCard"

internal const val DEBIT_CARD: String = "DebitCard"

internal const val TICKET: String = "Ticket"

internal const val LOGISTIC: String = "logistic"

internal const val MARKETPLACE: String = "marketplace"
