/*
 * Enumerates feature-flag keys; each constant carries the exact string name used to look that flag
 * up.
 */
package com.renretix.groceries_and_shops_commons.businesslogic.flags

enum class GroceriesCommonFlags(val flagName: String) {
    AND_GROCERIES_PX_PRODUCT_REAL_STOCK(
        flagName = "and-groceries-px-product-real-stock"
    ),
    AND_GROCERIES_PX_PRODUCT_CONFIGURATION(
        flagName = "and-groceries-px-product-configuration"
    )
}
