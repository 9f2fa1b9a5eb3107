/*
 * Contract for opening the product configuration screen from an Activity for one shop's product,
 * tagged with where it was opened from.
 */
package com.renretix.groceries_and_shops_commons.commons

import android.app.Activity

interface GroceriesProductConfigurationFlow {

    fun navigateToNewProductConfiguration(
        sourceActivity: Activity,
        shopId: Long,
        productId: Long,
        origin: ProductConfigurationOrigin
    )
}
