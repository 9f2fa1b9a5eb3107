/*
 * Increments the error counter. When the same counter instance backs TrackingDecoratorImpl, later
 * add-to-cart events carry the new count.
 */
package com.renretix.groceries_product_detail.businesslogic.usecases

import com.renretix.groceries_product_detail.businesslogic.managers.ProductConfigurationErrorCounterManager

class CountShownQuantityError(private val productConfigurationErrorCounterManager: ProductConfigurationErrorCounterManager) {

    operator fun invoke() = productConfigurationErrorCounterManager.incrementErrorCounter()
}
