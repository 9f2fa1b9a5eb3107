/*
 * Six delivery-fee cases a vendor card can take; constants only.
 */
package com.renretix.fenix.businesscomponents

public enum class FenixVendorCardDeliveryFee {
    NORMAL,
    FREE,
    VARIABLE,
    PLUS_FREE,
    PLUS_DISCOUNT,
    DISCOUNT,
}
