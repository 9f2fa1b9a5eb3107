/*
 * Declares the suspend contract for fetching a shop list's root NetworkComponent by business type,
 * country and point, with optional query inputs.
 */
package com.renretix.new_verticals_home.services.apiclient

import com.renretix.alchemist.core.model.NetworkComponent
import com.renretix.new_verticals_home.services.core.Result

interface ShopListApiClient {

    companion object {
        const val NAMED: String = "shop_list_api_client"
    }

    /**
     * Callers must handle three outcomes: null, Result.Success with the component, or
     * Result.Failed with a ServiceError.
     */
    suspend fun getRootComponent(
        businessType: String,
        countryId: Long,
        point: String,
        commandId: String? = null,
        searchQuery: String? = null,
        selectedFilters: String? = null,
        hash: String? = null,
        ageValidated: Boolean = false
    ): Result<NetworkComponent>?
}
