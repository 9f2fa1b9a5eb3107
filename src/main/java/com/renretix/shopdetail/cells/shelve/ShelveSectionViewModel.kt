/*
 * Holds the data for one shelf section cell, and exposes the nullable image URL and voucher
 * discount as non-null values.
 */
package com.renretix.shopdetail.cells.shelve

import com.renretix.listadapters.items.RestaurantMenuItem
import com.renretix.models.extensions.empty
import com.renretix.shopdetail.ShelveMenuItemClickedListener

class ShelveSectionViewModel
(
    val sectionId: Long,
    val sectionName: String = "",
    val menuItems: List<RestaurantMenuItem>,
    val totalProducts: Long,
    imageUrl: String?,
    val isBranded: Boolean = false,
    val isVoucherProducts: Boolean,
    private val discountVoucher: Double?,
    val hidePrices: Boolean,
    val menuItemClickedListener: ShelveMenuItemClickedListener?,
    val requiresAgeCheck: Boolean,
    val showBanner: Boolean
) {
    private val imageUrlOrNull: String? = imageUrl

    // Returns an empty string when the constructor received null.
    val imageUrl: String
        get() = imageUrlOrNull ?: String.empty()

    // A null `discountVoucher` reads as 0.0.
    val voucherDiscount: Double
        get() = discountVoucher ?: 0.0

    // Not set by the constructor; it starts at 0 until assigned.
    var viewType: Int = 0
}
