/*
 * Holds a list section header's title, image, business type, optional discount voucher and a
 * product count that can be changed. Getters derive the placeholder drawable and the voucher
 * state.
 */
package com.renretix.listadapters.items

import androidx.annotation.DrawableRes
import com.renretix.R
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.models.utils.BusinessType

data class SectionHeaderListUiModel(
    val id: Long? = null,
    val title: String,
    val image: String?,
    val type: BusinessType,
    val hideSectionHeader: Boolean,
    private val discountVoucher: Double?,
    var totalProducts: Int
) {
    val placeHolder: Int
        @DrawableRes
        get() {
            // Restaurant background is the default, and only GROCERIES and PHARMACY replace it.
            var placeholder = R.drawable.ic_header_background_restaurant
            when (type) {
                BusinessType.GROCERIES ->
                    placeholder = R.drawable.ic_header_background_market

                BusinessType.PHARMACY ->
                    placeholder = R.drawable.ic_header_background_pharma

                else -> {}
            }
            return placeholder
        }

    fun getDiscountVoucher(): Double = discountVoucher.toNotNullable()

    /**
     * Compares the non-null voucher from getDiscountVoucher with zero, so zero or negative amounts
     * count as no voucher.
     */
    fun withDiscountVoucher(): Boolean = getDiscountVoucher() > 0.0

    /**
     * String conversion shows only the title, not the other fields.
     */
    override fun toString(): String {
        return title
    }
}
