/*
 * Decides whether the prepaid payment method message appears, using an in-memory flag cleared on
 * dismissal plus a dismissal count kept in Preferences, so the message is hidden for the rest of
 * the process after one dismissal and for good after two.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.paymentmethod

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.servicecore.internal.localstorage.Preferences

object PrepaidPaymentMethodMessageCount : PeyaKoinComponent {
    private var shouldShow: Boolean = true
    private var onDismissedCount: Int = 0

    private val preferences by inject<Preferences>()
    private const val ON_DISMISSED_PREPAID_PAYMENT_METHOD_MESSAGE =
        "ON_DISMISSED_PREPAID_PAYMENT_METHOD_MESSAGE"

    fun onMessageDismiss() {
        shouldShow = false
        onDismissedCount += 1
        preferences.setLong(ON_DISMISSED_PREPAID_PAYMENT_METHOD_MESSAGE, onDismissedCount.toLong())
    }

    fun shouldShowMessage(): Boolean {
        onDismissedCount =
            preferences.getLong(ON_DISMISSED_PREPAID_PAYMENT_METHOD_MESSAGE, 0).toInt()

        // Example: a stored count of 2 returns false even in a fresh process where shouldShow is
        // still true.
        return if (onDismissedCount >= 2) {
            false
        } else {
            shouldShow
        }
    }
}
