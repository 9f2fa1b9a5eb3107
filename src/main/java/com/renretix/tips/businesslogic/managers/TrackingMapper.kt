/*
 * Turns payment, delivery and cart data into the labels sent with tip tracking. It uses "(not
 * set)" where the input is null or matches no rule.
 */
package com.renretix.tips.businesslogic.managers

import com.renretix.models.extensions.isNull
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.results.GetCartResult

@Suppress("TooManyFunctions")
class TrackingMapper {

    internal fun getPaymentMethodSelected(paymentMethod: PaymentMethod?): String {
        return if (paymentMethod != null) {
            // Any non-online method is labelled cash. An online method with id 42 gives
            // "online-42", and an offline card method gives "cash-" plus its id.
            if (paymentMethod.isOnline) {
                "online-${paymentMethod.id}"
            } else {
                "cash-${paymentMethod.id}"
            }
        } else {
            NOT_SET
        }
    }

    internal fun getOrderPaymentMethod(paymentMethod: PaymentMethod?, creditCard: CreditCard?): String {
        return if (paymentMethod != null) {
            when {
                // Branches are tried top to bottom. A card label needs an online, non-cash method
                // and an operation type of exactly "CREDIT" or "DEBIT". A null card falls through,
                // and so does a method flagged both cash and online, which can still reach Ticket.
                paymentMethod.isOnline && !paymentMethod.isCashType && creditCard?.cardOperationType == "CREDIT" -> {
                    CREDIT_CARD
                }

                paymentMethod.isOnline && !paymentMethod.isCashType && creditCard?.cardOperationType == "DEBIT" -> {
                    DEBIT_CARD
                }

                paymentMethod.isCashType && !paymentMethod.isOnline -> {
                    CASH
                }

                paymentMethod.isTicketType -> {
                    TICKET
                }

                else -> {
                    NOT_SET
                }
            }
        } else {
            NOT_SET
        }
    }

    /**
     * Only an explicit true gives "logistic", while null and false give "marketplace".
     */
    internal fun getDeliveryProvider(isLogistics: Boolean?): String = if (isLogistics == true) {
        LOGISTIC
    } else {
        MARKETPLACE
    }

    /**
     * The origin is riderReview when isNull() reports no cart, and checkout otherwise.
     */
    internal fun getOrigin(cart: GetCartResult?): String = if (cart.isNull()) RIDER_REVIEW else CHECKOUT
}
