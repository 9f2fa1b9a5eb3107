/*
 * Keeps the count as a plain in-memory Int that starts at zero; each instance holds its own count.
 */
package com.renretix.groceries_product_detail.businesslogic.managers

class ProductConfigurationErrorCounterManagerImpl: ProductConfigurationErrorCounterManager {

    private var errorCounter = 0

    override fun incrementErrorCounter() {
        // inc() adds one, and past Int.MAX_VALUE the value wraps to Int.MIN_VALUE.
        errorCounter = errorCounter.inc()
    }

    override fun resetErrorCounter() {
        errorCounter = 0
    }

    override fun getErrorCount() = errorCounter

}
