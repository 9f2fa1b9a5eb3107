/*
 * Two cases choosing whether a vendor card has a header.
 */
package com.renretix.fenix.businesscomponents

public enum class FenixVendorCardHeaderStyle {
    WITH_HEADER,
    WITHOUT_HEADER,
}
