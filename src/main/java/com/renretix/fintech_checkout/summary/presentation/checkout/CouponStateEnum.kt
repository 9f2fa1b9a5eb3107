/*
 * Lists coupon states, each paired with a lowercase string value.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout

enum class CouponStateEnum (val value: String) {
    NOT_SET("not_set"),
    REEDEM_COUPON("redeem_coupon"),
    ADD_COUPON("add_coupon"),
}
