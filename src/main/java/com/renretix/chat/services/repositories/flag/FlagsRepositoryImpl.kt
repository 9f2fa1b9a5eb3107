/*
 * Implements FlagsRepository by passing each call straight to the network data source, with no
 * caching or fallback.
 */
package com.renretix.chat.services.repositories.flag

internal class FlagsRepositoryImpl(
    private val flagNetworkDataSource: FlagNetworkDataSource,
) : FlagsRepository {

    override suspend fun isChatEnable(): Boolean {
        return flagNetworkDataSource.isChatEnabled()
    }
}
