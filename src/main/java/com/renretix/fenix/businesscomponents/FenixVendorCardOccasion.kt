/*
 * Two vendor card occasions, delivery or pickup; constants only.
 */
package com.renretix.fenix.businesscomponents

public enum class FenixVendorCardOccasion {
    DELIVERY,
    PICKUP,
}
