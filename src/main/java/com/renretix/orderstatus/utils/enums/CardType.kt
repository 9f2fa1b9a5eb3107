/*
 * Six card kinds mapped to integer codes 0 through 5 in declaration order.
 */
package com.renretix.orderstatus.utils.enums

enum class CardType(val type: Int) {
    ORDER_IN_PROGRESS(type = 0),
    CANCELED_ORDER(type = 1),
    ORDER_REVIEW(type = 2),
    RIDER_REVIEW(type = 3),
    PENDING(type = 4),
    COMPLETED(type = 5)
}
