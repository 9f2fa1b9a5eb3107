/*
 * Wraps a local feature-flag data source. It can store either a plain enabled value by flag name
 * or a whole FwfResult, and it can look up, remove or clear entries.
 */
package com.renretix.shoplist.services.repositories

import com.renretix.models.fwf.FwfResult
import com.renretix.shoplist.services.datasource.shoplist.ShopListFwfLocalDataSource

class ShopListFwfRepository(
    private val localDataSource: ShopListFwfLocalDataSource
) {
    suspend fun addEnableFlag(flagName: String, enable: Boolean) {
        localDataSource.add(flagName, enable)
    }

    suspend fun addFlagResult(result: FwfResult) {
        localDataSource.add(result)
    }

    suspend fun clean() {
        localDataSource.clean()
    }

    /**
     * The return type is inferred from the data source, so it changes if the data source's
     * signature changes.
     */
    suspend fun findResult(flagName: String) = localDataSource.findResult(flagName)

    suspend fun isEnableFlag(flag: String) = localDataSource.isEnableFlag(flag)

    suspend fun remove(flagName: String) = localDataSource.remove(flagName)
}
