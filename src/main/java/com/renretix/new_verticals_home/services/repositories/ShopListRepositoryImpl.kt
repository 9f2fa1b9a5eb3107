/*
 * Serves the shop list screen's components by combining a local cache, a remote source and the
 * device's location. Body components come straight from the local source, and the paged list comes
 * from a Pager whose paging source gets both data sources and a request built from location plus
 * the caller's filters. The header and footer are read from the cache after a single remote root
 * fetch. That fetch runs only while no root is stored, and clean re-arms it.
 */
package com.renretix.new_verticals_home.services.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.renretix.alchemist.core.component.data.Component
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.new_verticals_home.services.datasource.ShopListLocalDataSource
import com.renretix.new_verticals_home.services.datasource.ShopListPagingSource
import com.renretix.new_verticals_home.services.datasource.ShopListRemoteDataSource
import com.renretix.new_verticals_home.services.dtos.PagerRequest
import com.renretix.new_verticals_home.utils.LoggingHandler
import kotlinx.coroutines.flow.Flow

class ShopListRepositoryImpl(
    private val shopListLocalDataSource: ShopListLocalDataSource,
    private val shopListRemoteDataSource: ShopListRemoteDataSource,
    private val locationDataRepository: LocationDataRepository,
    private val loggingHandler: LoggingHandler,
) : ShopListRepository {
    /**
     * Built once, on first access, so the country and coordinates read then are reused by every
     * later paging and root request from this instance.
     */
    private val pagerRequest: PagerRequest by lazy {
        // Location is sent as "lat,lng"
        val location = locationDataRepository.currentCoordinates.run { "$latitude,$longitude" }
        PagerRequest(
            countryId = locationDataRepository.countryId,
            point = location,
        )
    }

    /**
     * Reads only the local source; nothing here fills it.
     */
    override suspend fun fetchBodyComponents(): List<Component> = shopListLocalDataSource.getBodyComponents()

    /**
     * The filter arguments go into the request of every paging source this Pager creates.
     */
    override fun fetchPagingComponent(
        businessType: String,
        commandId: String?,
        searchQuery: String?,
        selectedFilters: String?,
        hash: String?,
        ageValidated: Boolean,
    ): Flow<PagingData<Component>> = Pager(
        PagingConfig(
            pageSize = NETWORK_PAGE_SIZE,
            prefetchDistance = PREFETCH_DISTANCE,
            initialLoadSize = NETWORK_INITIAL_PAGE_SIZE,
        ),
    ) {
        // The paging library calls this factory again whenever it needs a fresh source, and each
        // call copies the shared location request with the same filter values.
        ShopListPagingSource(
            shopListRemoteDataSource,
            shopListLocalDataSource,
            loggingHandler,
            pagerRequest.copy(
                businessType = businessType,
                commandId = commandId,
                searchQuery = searchQuery,
                selectedFilters = selectedFilters,
                hash = hash,
                ageValidated = ageValidated,
            ),
        )
    }.flow

    /**
     * The filter arguments take effect only when no root is cached, for example on the first call
     * after clean; otherwise they are ignored and the stored header is returned.
     */
    override suspend fun fetchCurrentHeader(
        businessType: String,
        commandId: String?,
        searchQuery: String?,
        selectedFilters: String?,
        hash: String?,
        ageValidated: Boolean,
    ): Component? {
        // Only hit the network when no main root is cached yet
        if (shopListLocalDataSource.getMainRootResult() == null) {
            // If the remote call throws, the exception leaves this method and no root is stored,
            // so the next call tries again.
            fetchAndStoreMainRoot(businessType, commandId, searchQuery, selectedFilters, hash, ageValidated)
        }
        return shopListLocalDataSource.getHeader()
    }

    /**
     * Shares the cached root with fetchCurrentHeader, so whichever of the two runs first does the
     * single fetch for both.
     */
    override suspend fun fetchCurrentFooter(
        businessType: String,
        commandId: String?,
        searchQuery: String?,
        selectedFilters: String?,
        hash: String?,
        ageValidated: Boolean,
    ): Component? {
        // Only hit the network when no main root is cached yet
        if (shopListLocalDataSource.getMainRootResult() == null) {
            fetchAndStoreMainRoot(businessType, commandId, searchQuery, selectedFilters, hash, ageValidated)
        }
        return shopListLocalDataSource.getFooter()
    }

    override suspend fun clean() {
        // After cleaning, the next header or footer request fetches the main root again.
        shopListLocalDataSource.clean()
    }

    /**
     * Changes only the local cache; the remote side is not told.
     */
    override suspend fun remove(component: Component) {
        shopListLocalDataSource.removeBodyComponent(component)
    }

    private suspend fun fetchAndStoreMainRoot(
        businessType: String,
        commandId: String?,
        searchQuery: String?,
        selectedFilters: String?,
        hash: String?,
        ageValidated: Boolean,
    ) {
        // Country and point come from the lazily built request, so they match what the paging
        // sources send.
        val response = shopListRemoteDataSource.fetchRootComponent(
            businessType,
            pagerRequest.countryId,
            pagerRequest.point,
            commandId,
            searchQuery,
            selectedFilters,
            hash,
            ageValidated,
        )

        // The stored root is what later makes getMainRootResult non-null, so header and footer
        // calls skip the network until clean runs.
        shopListLocalDataSource.setMainRootResult(response)
    }

    companion object {
        private const val PREFETCH_DISTANCE = 4
        private const val NETWORK_PAGE_SIZE = 40
        private const val NETWORK_INITIAL_PAGE_SIZE = 50
    }
}
