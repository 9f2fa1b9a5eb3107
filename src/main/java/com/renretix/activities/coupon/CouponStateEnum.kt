/*
 * Three coupon states, each paired with a lowercase string held in value.
 */
package com.renretix.activities.coupon

enum class CouponStateEnum(val value: String) {
    NOT_SET("not_set"),
    REEDEM_COUPON("redeem_coupon"),
    ADD_COUPON("add_coupon")
}
