/*
 * Says whether a business type gets the groceries layout; only exact, case-sensitive matches of
 * GROCERIES, SHOP or COFFEE return true.
 */
package com.renretix.shoplist.utils

import kotlin.jvm.JvmStatic

object ShopListGroceriesLayout {
    @JvmStatic
    fun haveToShowGroceriesLayout(businessType: String): Boolean = businessTypesAllowed.contains(businessType)

    private val businessTypesAllowed = listOf(
        "GROCERIES",
        "SHOP",
        "COFFEE"
    )
}
