package com.renretix.new_verticals_home.services.repositories

import androidx.paging.PagingData

import com.renretix.alchemist.core.component.data.Component

import kotlinx.coroutines.flow.Flow

/**
 * Repository contract for modifying the [Pager] component.
 */
interface ShopListRepository {

    /**
     * Fetches all static components that must be displayed.
     */
    suspend fun fetchBodyComponents(): List<Component>

    /**
     * Fetches the [Header] component (null when the root holds none or could not be fetched).
     * @param businessType The identifier of the requested vertical type.
     * @param commandId An optional CommandId parameter.
     * @param searchQuery An optional query value for the text search functionality inside the ShopList.
     * @param selectedFilters Optional filter parameter for filtered results.
     */
    suspend fun fetchCurrentHeader(
        businessType: String,
        commandId: String? = null,
        searchQuery: String? = null,
        selectedFilters: String? = null,
        hash: String? = null,
        ageValidated: Boolean = false,
    ): Component?

    /**
     * Fetches the [Footer] component (null when the root holds none or could not be fetched).
     * @param businessType The identifier of the requested vertical type.
     * @param commandId An optional CommandId parameter.
     * @param searchQuery An optional query value for the text search functionality inside the ShopList.
     * @param selectedFilters Optional filter parameter for filtered results.
     */
    suspend fun fetchCurrentFooter(
        businessType: String,
        commandId: String? = null,
        searchQuery: String? = null,
        selectedFilters: String? = null,
        hash: String? = null,
        ageValidated: Boolean = false,
    ): Component?

    /**
     * Fetches the [PagingData] with the paged components of the ShopList.
     * @param businessType The identifier of the requested vertical type.
     * @param commandId An optional CommandId parameter.
     * @param searchQuery An optional query value for the text search functionality inside the ShopList.
     * @param selectedFilters Optional filter parameter for filtered results.
     */
    fun fetchPagingComponent(
        businessType: String,
        commandId: String? = null,
        searchQuery: String? = null,
        selectedFilters: String? = null,
        hash: String? = null,
        ageValidated: Boolean = false,
    ): Flow<PagingData<Component>>

    /**
     * Cleans the repository and removes all saved data.
     */
    suspend fun clean()

    /**
     * Removes the given [component] from the [Pager]
     */
    suspend fun remove(component: Component)
}
