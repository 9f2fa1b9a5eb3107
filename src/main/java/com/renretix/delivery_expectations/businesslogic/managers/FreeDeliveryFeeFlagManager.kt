/*
 * Abstracts a suspending check of whether the free delivery fee flag is on.
 */
package com.renretix.delivery_expectations.businesslogic.managers

interface FreeDeliveryFeeFlagManager {
    suspend fun isFlagEnabled(): Boolean
}
