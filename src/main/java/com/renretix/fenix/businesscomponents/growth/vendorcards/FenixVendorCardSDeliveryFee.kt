/*
 * Six delivery fee cases, the same as the product card set except DISCOUNT replaces NONE.
 */
package com.renretix.fenix.businesscomponents.growth.vendorcards

public enum class FenixVendorCardSDeliveryFee {
    NORMAL,
    FREE,
    VARIABLE,
    PLUS_FREE,
    PLUS_DISCOUNT,
    DISCOUNT
}
