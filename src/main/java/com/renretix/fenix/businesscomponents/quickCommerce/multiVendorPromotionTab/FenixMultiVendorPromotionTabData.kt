/*
 * Holds a promotion tab's name and an optional image that defaults to null.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.multiVendorPromotionTab

data class FenixMultiVendorPromotionTabState(
    val name: String,
    val image: String? = null
)
