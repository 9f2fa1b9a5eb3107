/*
 * A sealed type with two cases, so a when over it can be exhaustive without an else branch.
 */
package com.renretix.fenix.businesscomponents

public sealed class VendorItemVariant {
    public data object HeaderOff : VendorItemVariant()

    public data object HeaderOn : VendorItemVariant()
}
