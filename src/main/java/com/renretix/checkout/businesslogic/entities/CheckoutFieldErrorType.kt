/*
 * Names the checkout field categories an error can be attached to.
 */
package com.renretix.checkout.businesslogic.entities

enum class CheckoutFieldErrorType {
    PAYMENT,
    ADDRESS,
    OTHER,
    CASH_MANDATORY,
    PHONE,
    TIME_SCHEDULE
}
