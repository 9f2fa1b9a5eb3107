package com.renretix.groceries_cart_client.businesslogic.managers

/**
 * Tells whether a feature flag of the groceries cart client is on.
 */
interface FlagChecker {
    suspend fun isEnabled(flagName: String): Boolean
}
