package com.renretix.new_verticals_home.services.repositories

import androidx.paging.e_2
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.new_verticals_home.services.datasource.ShopListLocalDataSource
import com.renretix.new_verticals_home.services.datasource.ShopListPagingSource
import com.renretix.new_verticals_home.services.datasource.ShopListRemoteDataSource
import a81.LocationDataRepository
import mg1.PagerRequest
import ng1.LoggingHandler
import s5.d0_2

class ShopListRepositoryImpl(
    private val shopListLocalDataSource: ShopListLocalDataSource,
    private val shopListRemoteDataSource: ShopListRemoteDataSource,
    private val locationDataRepository: LocationDataRepository,
    private val loggingHandler: LoggingHandler,
) : ShopListRepository {
    /**
     * Built once per repository instance, so country and coordinates are read on first use and
     * reused afterwards; a later location change is not picked up until a new instance exists.
     */
    val pagerRequest: PagerRequest by lazy {
        // Location is sent as "lat,lng"
        val location = locationDataRepository.getCoordinates().run { "$lat,$lng" }
        PagerRequest(
            "",
            locationDataRepository.getCountryId(),
            location,
            null,
            null,
            null,
            null,
            false,
        )
    }

    override fun fetchPagingComponent(
        businessType: String,
        commandId: String?,
        searchQuery: String?,
        ageValidated: Boolean,
        selectedFilters: String?,
        hash: String?,
    ) = e_2(
        d0_2(),
        {
            // A fresh paging source is created per factory call, each with its own copy of the
            // base request carrying this call's filters and search text.
            ShopListPagingSource(
                shopListRemoteDataSource,
                shopListLocalDataSource,
                loggingHandler,
                pagerRequest.copy(
                    businessType = businessType,
                    commandId = commandId,
                    searchText = searchQuery,
                    searchParameters = selectedFilters,
                    hash = hash,
                    ageValidated = ageValidated,
                ),
            )
        },
    ).a

    override suspend fun fetchCurrentHeader(
        businessType: String?,
        commandId: String?,
        searchQuery: String?,
        selectedFilters: String?,
        hash: String?,
        ageValidated: Boolean,
    ): ComponentData? {
        // Only hit the network when no main root is cached yet
        if (shopListLocalDataSource.getMainRoot() == null) {
            // When the cache is empty, header and footer each fetch the main root; after storing,
            // both read from the same cached root.
            fetchAndStoreMainRoot(
                businessType,
                commandId,
                searchQuery,
                selectedFilters,
                hash,
                ageValidated,
            )
        }
        // May still return null if the fetched root was stored but holds no header.
        return shopListLocalDataSource.getHeader()
    }

    override suspend fun fetchCurrentFooter(
        businessType: String?,
        commandId: String?,
        searchQuery: String?,
        selectedFilters: String?,
        hash: String?,
        ageValidated: Boolean,
    ): ComponentData? {
        // Only hit the network when no main root is cached yet
        if (shopListLocalDataSource.getMainRoot() == null) {
            fetchAndStoreMainRoot(
                businessType,
                commandId,
                searchQuery,
                selectedFilters,
                hash,
                ageValidated,
            )
        }
        return shopListLocalDataSource.getFooter()
    }

    override suspend fun clearLocalData() {
        // After clearing, the next header or footer request fetches the main root again.
        shopListLocalDataSource.clear()
    }

    override suspend fun saveComponent(component: ComponentData?) {
        shopListLocalDataSource.saveComponent(component)
    }

    suspend fun fetchAndStoreMainRoot(
        businessType: String?,
        commandId: String?,
        searchQuery: String?,
        selectedFilters: String?,
        hash: String?,
        ageValidated: Boolean,
    ) {
        // Country and location come from the lazily built pagerRequest, so this call can trigger
        // the first location read.
        val countryId = pagerRequest.countryId
        val location = pagerRequest.location

        val response = shopListRemoteDataSource.fetchMainRoot(
            businessType,
            countryId,
            location,
            commandId,
            searchQuery,
            selectedFilters,
            hash,
            ageValidated,
        )

        // The stored root is what later makes getMainRoot non-null, so header and footer calls
        // skip the network until clearLocalData runs.
        shopListLocalDataSource.storeMainRoot(response)
    }

    companion object {
        private const val PREFETCH_DISTANCE = 4
        private const val NETWORK_PAGE_SIZE = 40
        private const val NETWORK_INITIAL_PAGE_SIZE = 50
    }
}
