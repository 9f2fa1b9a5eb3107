/*
 * Resolves a chains redirect by handing the request body to the data source on the injected
 * dispatcher and returning its FlagJsonMapper result unchanged, as the ChainsResolverRepository
 * implementation.
 */
package com.renretix.food_discovery.services.repositories

import com.renretix.food_discovery.services.datasource.ChainsDataSource
import com.renretix.food_discovery.services.datasource.ChainsDataSourceImpl
import discovery.ChainsResolverBody
import com.renretix.flags_initialization.businesslogic.handlers.FlagJsonMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ChainsResolverRepositoryImpl(
    dataSource: ChainsDataSourceImpl,
    private val coroutineDispatcher: CoroutineDispatcher,
) : ChainsResolverRepository {
    /**
     * The constructor requires the concrete ChainsDataSourceImpl, but the field is held only as
     * the ChainsDataSource interface.
     */
    private val dataSource: ChainsDataSource = dataSource

    override suspend fun getChainsRedirect(chainsResolverBody: ChainsResolverBody): FlagJsonMapper =
        withContext(coroutineDispatcher) {
            dataSource.fetchChainsRedirect(chainsResolverBody)
        }
}
