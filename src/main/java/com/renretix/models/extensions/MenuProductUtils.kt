/*
 * Builds a new MenuSection holding this section's id, name, tags, voucher and flag fields, with
 * tags and discountVoucher shared by reference. Products, order and sectionImage are not copied.
 * JvmName exposes the function to Java as MenuProductUtils.
 */
@file:JvmName("MenuProductUtils")

package com.renretix.models.extensions

import com.renretix.models.models.shopping.shop.MenuSection

fun MenuSection.shallowCopy(): MenuSection {
    val sectionCopy = MenuSection()
    sectionCopy.id = this.id
    sectionCopy.sectionName = this.sectionName
    sectionCopy.tags = this.tags
    sectionCopy.isVoucherProducts = this.isVoucherProducts
    sectionCopy.discountVoucher = this.discountVoucher
    sectionCopy.requiresAgeCheck = this.requiresAgeCheck
    sectionCopy.isBranded = this.isBranded

    return sectionCopy
}
