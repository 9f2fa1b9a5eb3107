/*
 * Turns the callback-based feature lookup of ExternalWrapperDataSource into a suspending call, so
 * callers get the result in sequence.
 */
package com.renretix.user_checkin.core.fwf

import com.renretix.models.fwf.FwfResult
import com.renretix.user_checkin.core.services.ExternalWrapperDataSource
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine

internal class CheckInFwfManagerImpl @Inject constructor(
    private val externalWrapperDataSource: ExternalWrapperDataSource
) : CheckInFwfManager {

    /**
     * Suspends until onResponse delivers a result, then resumes with it. Every lookup from here
     * asks for tracking, and forceRequest is always passed as a non-null value.
     */
    override suspend fun requestFeature(flag: String, forceRequest: Boolean, defaultValue: Boolean): FwfResult = suspendCoroutine { continuation ->
        externalWrapperDataSource.getFeature(
            feature = flag,
            defaultValue = defaultValue,
            trackResponse = true,
            forceRequest = forceRequest,
            onResponse = { continuation.resumeWith(Result.success(it)) },
        )
    }
}
