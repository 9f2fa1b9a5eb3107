package com.renretix.home_bdui.services.actions

import cache.HomeComponentsCache
import com.renretix.home_bdui.businesslogic.entities.HomeComponent
import com.renretix.home_bdui.services.datasource.HomeRemoteDataSource
import datasource.HomeDataSource

/**
 * The logic related to fetching the Main system components from the server.
 */
class GetComponents(
    remoteDataSource: HomeRemoteDataSource,
    private val cacheRepository: HomeComponentsCache
) {

    private val remoteDataSource: HomeDataSource = remoteDataSource

    /**
     * Gets it from cache, if not present it fetches it from server and saves it to cache.
     */
    suspend fun getComponent(): HomeComponent {
        // A cached value always wins; the server is asked only when the cache is empty.
        val cachedHomeComponents = cacheRepository.get()
        if (cachedHomeComponents != null) return cachedHomeComponents

        val components = remoteDataSource.getMainComponents()
        // The fresh result is saved before returning, so later calls and lazy merges see it.
        cacheRepository.save(components)

        return components
    }
}
