/*
 * Turns checkout data into tracking values, mapping delivery dates to pre-order options or
 * intervals and payment methods to strings; Java sees the class UtilExtensionsKt.
 */
@file:JvmName("UtilExtensionsKt")

package com.renretix.donation.utils

import com.renretix.donation.businesslogic.tracking.IntervalDate
import com.renretix.donation.businesslogic.tracking.PreOrderOptions
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.DeliveryDate
import java.util.ArrayList
import java.util.Date

/**
 * Each missing bound defaults to the current time.
 */
internal fun DeliveryDate.asIntervalDate() = IntervalDate(from = getFrom() ?: Date(), to = getTo() ?: Date())

/**
 * Null dates are dropped, and each kept date carries its own availability flag.
 */
private fun List<DeliveryDate?>.asPreOrderOptions() = this.mapNotNull {
    it?.let {
        PreOrderOptions(
            date = it,
            available = it.getOrderAvailable()
        )
    }
}

internal fun CheckoutStateRepository.getAsPreOrderOptions(): List<PreOrderOptions> {
    val preorderTimes = cartPreorderTimesResult
    // Null or empty input yields an empty list.
    return if (preorderTimes.isNullOrEmpty()) {
        ArrayList()
    } else {
        preorderTimes.asPreOrderOptions()
    }
}

fun PaymentMethod.getTrackingInfo(): String {
    // For example, an online method with id 7 and provider X gives "Online-7-X".
    return (if (isOnline) ONLINE else DELIVERY) + "-" + this.id + "-" + this.paymentProvider
}
