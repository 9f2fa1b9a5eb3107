/*
 * Extension helpers turn checkout data (delivery dates, payment methods, stamps, shops and cart
 * results) into tracking values and yes/no checks. Preorder times read from a
 * CheckoutStateRepository become a list of PreOrderOptions, and a list of delivery dates becomes
 * one pipe-joined tracking string. The helpers keep no state and only read the objects passed in.
 */
package com.renretix.checkout.extensions

import com.renretix.checkout.businesslogic.tracking.IntervalDate
import com.renretix.checkout.businesslogic.tracking.PreOrderOptions
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum
import com.renretix.checkout.businesslogic.tracking.utils.TrackingCheckoutHelper
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.stamps.Stamp
import com.renretix.models.results.GetCartResult
import java.util.Date
import java.util.Locale

/**
 * A missing start or end falls back to the current time, so an open-ended delivery date becomes an
 * interval that starts or ends now.
 */
fun DeliveryDate.asIntervalDate() = IntervalDate(getFrom() ?: Date(), getTo() ?: Date())

fun getAsPreOrderOptions(checkoutStateRepository: CheckoutStateRepository): List<PreOrderOptions> {
    val preorderList = arrayListOf<PreOrderOptions>()
    // An empty preorder list is handled like null, and both give an empty result list.
    val response: List<DeliveryDate>? = checkoutStateRepository.cartPreorderTimesResult?.takeIf {
        it.isNotEmpty()
    }
    response?.asPreOrderOptions()?.let {
        preorderList.addAll(it)
    }
    return preorderList
}

fun List<DeliveryDate>.asPreOrderOptions(): List<PreOrderOptions> = mapNotNull {
    it?.let {
        PreOrderOptions(it, it.getOrderAvailable())
    }
}

/**
 * An empty list gives NOT_SET. A null entry, or one whose schedule text contains "inmediate" in
 * any case, adds an empty segment but keeps its separator. With two dates where only the second is
 * immediate, the result is the first date's time string and availability followed by a trailing
 * pipe.
 */
fun List<DeliveryDate>.getAsPreOrderOptions(): String {
    return if (isEmpty()) {
        CheckoutTrackingEnum.NOT_SET.value
    } else {
        this.joinToString("|") { deliveryDate ->
            deliveryDate?.let {
                if (!deliveryDate.getScheduleToShow().lowercase(Locale.ROOT).contains("inmediate")) {
                    "${TrackingCheckoutHelper.getTimeTrackingString(
                        deliveryDate.getFrom(),
                        deliveryDate.getTo()
                    )}, ${deliveryDate.getOrderAvailable()}"
                } else {
                    String.empty()
                }
            } ?: String.empty()
        }
    }
}

fun PaymentMethod.getTrackingInfo(): String {
    // An online method with id 3 and provider P gives "Online-3-P". A method that is not online
    // gives the "Delivery" prefix.
    return "${if (this.isOnline) "Online" else "Delivery"}-${this.id}-${this.paymentProvider}"
}

/**
 * A null stamp never counts as enough. Otherwise has must reach needed, so 5 of 5 is enough and 4
 * of 5 is not.
 */
fun Stamp?.hasEnough(): Boolean {
    return if (this == null) {
        false
    } else {
        has >= needed
    }
}

/**
 * This also returns true when the shop lists no payment methods, because any on an empty list is
 * false.
 */
fun Shop.hasOnlyDeliveryPayment(): Boolean {
    return (paymentMethods.any {
        it.isOnline
    }).not()
}

/**
 * A null result gives false, because a null total never equals the non-null default.
 */
fun GetCartResult?.isTotalZero(): Boolean = this?.total == Double.default()
