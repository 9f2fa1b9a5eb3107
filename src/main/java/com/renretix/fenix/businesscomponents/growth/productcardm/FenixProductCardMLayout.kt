/*
 * Two layout choices, LABEL or PRICE, with no data attached.
 */
package com.renretix.fenix.businesscomponents.growth.productcardm

public enum class FenixProductCardMLayout {
    LABEL,
    PRICE
}
