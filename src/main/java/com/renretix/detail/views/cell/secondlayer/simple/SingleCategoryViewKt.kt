/*
 * Picks the number_of_products plural form for the count and formats the count into it.
 */
@file:JvmName("SingleCategoryViewKt")

package com.renretix.detail.views.cell.secondlayer.simple

import android.content.Context
import com.renretix.detail.R

internal fun Context.getLabelQuantity(totalProducts: Int): String {
    return this.resources.getQuantityString(
        R.plurals.number_of_products,
        totalProducts,
        totalProducts,
    )
}
