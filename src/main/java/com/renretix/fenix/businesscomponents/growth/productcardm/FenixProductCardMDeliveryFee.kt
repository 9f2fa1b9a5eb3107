/*
 * Six fixed delivery fee cases; the last is NONE, not DISCOUNT.
 */
package com.renretix.fenix.businesscomponents.growth.productcardm

public enum class FenixProductCardMDeliveryFee {
    NORMAL,
    FREE,
    VARIABLE,
    PLUS_FREE,
    PLUS_DISCOUNT,
    NONE
}
