/*
 * Asks the feature-flag executor for the flags of all given tabs in one bulk request and saves
 * each flag's enabled state to the tab data source. The suspending run waits until the bulk
 * request completes and returns whether its timeout fired.
 */
package com.renretix.my_favorites.services.executors.tabs

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine
import tabdatasource.TabDataSource
import tabexecutor.TabAvailabilityExecutor
import tabmodels.Tab

internal class LocalFlagTabAvailabilityExecutor(
    private val fwfExecutor: FwfExecutor,
    private val dataSource: TabDataSource,
) : TabAvailabilityExecutor {

    override suspend fun run(tabs: List<Tab>): Boolean =
        suspendCancellableCoroutine { continuation ->
            val hasTimeout = AtomicBoolean(false)

            fwfExecutor.getFeatures {
                for (tab in tabs) {
                    val flag = tab.featureFlag
                    // Tabs without a feature flag are skipped and get no saved value.
                    if (flag != null) {
                        get(flag.key, flag.defaultValue, true, flag.isTrackable) {
                            dataSource.saveFlagValue(flag.key, it.isEnabled)
                        }
                    }
                }
                enableTimeout()
                onTimeout {
                    hasTimeout.set(true)
                }
                onComplete {
                    // Resumes with true after a timeout, otherwise false.
                    continuation.resume(hasTimeout.get(), null)
                }
            }
        }

    companion object {
        private const val BULK_TIMEOUT = 2000L
    }
}
