/*
 * Caches boolean feature-flag results by name. A flag that is missing, or asked for with
 * refreshValue, is fetched from FwfExecutor by suspending until its callback answers.
 * addFlagResult stores results obtained elsewhere. cleanFlags empties the cache. isEnabled only
 * reads what is already cached.
 */
package com.renretix.detail.businesslogic.manager

import androidx.collection.ArrayMap
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class GenericFwfManagerImp(
    private val fwfExecutor: FwfExecutor
) : GenericFwfManager {

    private var featureValues = ArrayMap<String, Boolean>()

    override fun cleanFlags() {
        featureValues.clear()
    }

    override suspend fun getFlagValue(flag: String, refreshValue: Boolean): Boolean {
        // A cached true with refreshValue false is returned without any executor call.
        if (!featureValues.containsKey(flag) || refreshValue) {
            featureValues[flag] = checkFlag(flag)
        }
        return featureValues[flag] ?: false
    }

    @Deprecated("Usar getFlagValue")
    override fun isEnabled(flagName: String): Boolean = featureValues[flagName].toNotNullable()

    /**
     * Suspends the caller until the executor's callback reports the flag; cancelling the coroutine
     * cancels the wait.
     */
    private suspend fun checkFlag(flag: String): Boolean = suspendCancellableCoroutine { cont ->
        fwfExecutor.getFeatures(true) { builder ->
            builder.get(
                keyName = flag,
                addToGTM = true,
            ) {
                // A callback that arrives after cancellation is ignored rather than resuming a
                // finished continuation.
                if (cont.isActive) {
                    cont.resume(it.isEnabled)
                }
            }
        }
    }

    override fun addFlagResult(result: FwfResult) {
        // Overwrites any cached value for the same key.
        featureValues[result.keyName] = result.isEnabled
    }
}
