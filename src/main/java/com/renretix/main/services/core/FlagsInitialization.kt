/*
 * Prepares feature flags at startup. initialize first sets country, city and new-install
 * attributes on the tracker, then suspends until the flag request completes. getFeatures registers
 * a handler for the Sentry sampling flag, which passes that flag's value to the sample-rate
 * manager, and then triggers the executor. The returned Boolean tells whether a timeout was
 * signalled before completion.
 */
package com.renretix.main.services.core

import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.main.funwithflags.Features
import com.renretix.main.handlers.SentrySampleRateManagerImpl
import com.renretix.main.utils.PreferencesUtils
import com.renretix.performance.PerformanceTracer
import com.renretix.performance.trace
import com.renretix.performance.traceSuspend
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import fwfextensions.multiFwf
import executorflags.ExecutorFlagsManager
import location.LocationDataRepository
import tracking.AnalyticsTracker

class FlagsInitialization(
    private val fwfExecutor: FwfExecutor,
    private val executorFlagsManager: ExecutorFlagsManager,
    private val fwfManager: AnalyticsTracker,
    private val locationDataRepository: LocationDataRepository,
    private val sentrySampleRateManager: SentrySampleRateManagerImpl
) {

    suspend fun initialize(): Boolean {
        PerformanceTracer.trace("FwfInitSetProperties") {
            // A missing country or city becomes an empty string, and the new-install preference is
            // read with false as its default.
            fwfManager.setAttributes(
                mapOf(
                    FwfContextAttributes.ATTR_COUNTRY.value to locationDataRepository.getCountry().orEmpty(),
                    FwfContextAttributes.ATTR_CITY.value to locationDataRepository.getCity().orEmpty(),
                    FwfContextAttributes.ATTR_IS_NEW_USER.value to PreferencesUtils.getBoolean(
                        "is_new_install",
                        false
                    )
                )
            )
        }
        return PerformanceTracer.traceSuspend("FwfInitGetProperties") {
            getFeatures()
        }
    }

    private suspend fun getFeatures(): Boolean = suspendCancellableCoroutine { continuation ->
        val hasTimeout = AtomicBoolean(false)
        fwfExecutor.multiFwf().registerFeatures {
            get(Features.AND_SENTRY_SAMPLING.value) {
                val isActivatedFeature = getValue()
                sentrySampleRateManager.updateSampleRate(isActivatedFeature)
            }
            onComplete {
                // Resumes with true only if onTimeout ran before this point, so initialize returns
                // only once onComplete fires.
                continuation.resume(hasTimeout.get())
            }
            onTimeout {
                hasTimeout.set(true)
            }
        }
        // Runs after registration, so the handlers are in place when the flags are fetched.
        executorFlagsManager.execute()
    }
}
