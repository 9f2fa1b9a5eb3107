/*
 * Contract for asking, by suspending, whether cross-selling is enabled.
 */
package com.renretix.groceries_shops_cart.businesslogic.flags

interface GroceriesCrossSellingFlagManager {

    suspend fun isFlagEnabled(): Boolean
}
