/*
 * Defines suspending feature-flag lookups by string name: one returns only the enabled state, the
 * other the full FwfResult.
 */
package com.renretix.groceries_and_shops_commons.businesslogic.managers

import com.renretix.models.fwf.FwfResult

interface GroceriesGenericFwfManager {
    suspend fun isFlagEnable(
        flag: String,
        refreshValue: Boolean = false,
        track: Boolean = true,
        defaultValue: Boolean = false
    ): Boolean

    suspend fun getFlagResult(
        flag: String,
        refreshValue: Boolean = false,
        track: Boolean = true,
        defaultValue: Boolean = false
    ): FwfResult
}
