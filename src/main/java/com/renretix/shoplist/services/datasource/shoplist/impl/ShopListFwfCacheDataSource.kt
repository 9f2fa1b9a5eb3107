/*
 * Keeps feature flags in memory in two maps keyed by flag name: forced on/off values and full flag
 * results. A lookup checks the forced value first, then falls back to the stored result. Every
 * method locks on the instance, so calls from different threads don't interleave.
 */
package com.renretix.shoplist.services.datasource.shoplist.impl

import androidx.collection.ArrayMap
import com.renretix.models.fwf.FwfResult

class ShopListFwfCacheDataSource {
    private val enabledFlags: ArrayMap<String, Boolean> = ArrayMap()
    private val resultsFlags: ArrayMap<String, FwfResult> = ArrayMap()

    fun add(flagName: String, enable: Boolean) {
        synchronized(this) { enabledFlags.put(flagName, enable) }
    }

    fun add(result: FwfResult) {
        synchronized(this) { resultsFlags.put(result.keyName, result) }
    }

    fun findResult(flagName: String): FwfResult? {
        synchronized(this) {
            return resultsFlags[flagName]
        }
    }

    fun isEnableFlag(flagName: String): Boolean {
        synchronized(this) {
            // A forced value wins even when it is false. For example, forced false plus a stored
            // enabled result returns false, and an unknown name returns false.
            val forcedFlag = enabledFlags[flagName]
            if (forcedFlag == null) {
                val result = resultsFlags[flagName]
                return result?.isEnabled ?: false
            }
            return forcedFlag
        }
    }

    /**
     * Clears the name from both maps and returns true if either map held it.
     */
    fun remove(flagName: String): Boolean {
        synchronized(this) {
            val removeFlag = enabledFlags.remove(flagName)
            val removeResult = resultsFlags.remove(flagName)
            return (removeFlag != null) || (removeResult != null)
        }
    }

    fun clean() {
        synchronized(this) {
            enabledFlags.clear()
            resultsFlags.clear()
        }
    }
}
