/*
 * Contract for an integer error counter that can be incremented, read and reset.
 */
package com.renretix.groceries_product_detail.businesslogic.managers

interface ProductConfigurationErrorCounterManager {
    fun incrementErrorCounter()
    fun resetErrorCounter()
    fun getErrorCount(): Int
}
