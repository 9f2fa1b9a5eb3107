/*
 * Declares suspending local storage of Fwf flag results, which can be added whole or as a name and
 * enabled pair, then looked up, checked, removed by flag name, or all cleared.
 */
package com.renretix.shoplist.services.datasource.shoplist

import com.renretix.models.fwf.FwfResult

interface ShopListFwfLocalDataSource {
    suspend fun add(result: FwfResult)
    suspend fun add(flagName: String, enable: Boolean)
    suspend fun findResult(flagName: String): FwfResult?
    suspend fun remove(flagName: String): Boolean
    suspend fun clean()
    suspend fun isEnableFlag(flagName: String): Boolean?
}
