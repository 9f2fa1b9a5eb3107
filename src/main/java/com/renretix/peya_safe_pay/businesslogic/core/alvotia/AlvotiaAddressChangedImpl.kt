/*
 * Reports a changed address to the Alvotia SDK. If the enabled flag is off, the call returns false
 * at once. Otherwise it checks that SDK initialization has finished or is in progress. It then
 * waits on the shared initialization mutex and sends an android.location.Address built from the
 * string parts, along with the user id. Each outcome closes the named trace with "true" or
 * "false". The whole body runs inside the base class's safeExecuteCatching.
 */
package com.renretix.peya_safe_pay.businesslogic.core.alvotia

import android.location.Address

import com.alvotia.AlvotiaTrial

import java.util.Locale

import kotlin.coroutines.CoroutineContext

import com.renretix.logger.businesslogic.report.ReportHandler

private const val TRACE_ADDRESS_CHANGED_NAME = "AlvotiaAddressChangedTrace"

/**
 * Reports an address to Alvotia through the trial signup-sent call, guarded by the enabled flag
 * and the locked SDK initialization.
 */
class AlvotiaAddressChangedImpl(
    private val alvotiaEnabledFlag: AlvotiaEnabledFlag,
    dispatcher: CoroutineContext,
    private val alvotiaLockedInitialization: AlvotiaLockedInitialization,
    reportHandler: ReportHandler
) : AlvotiaManuallyInitializable(dispatcher, reportHandler), AlvotiaAddressChanged {

    override suspend fun trackAddressChanged(
        userId: String,
        adminArea: String,
        locality: String,
        thoroughfare: String,
        subThoroughfare: String,
        postalCode: String
    ): Boolean = safeExecuteCatching({
        startTrace(TRACE_ADDRESS_CHANGED_NAME)
        if (alvotiaEnabledFlag.isEnabled().not()) {
            stopTrace("false")
            return@safeExecuteCatching false
        } else {
            val mutex = alvotiaLockedInitialization.mutex
            // If initialization is neither running (mutex locked) nor finished, this throws
            // IllegalArgumentException instead of waiting. If the initializer holds the mutex, the
            // call passes here and then waits at lock.
            require(mutex.isLocked || alvotiaLockedInitialization.isInitialized.get()) {
                "You must initialize the Alvotia sdk first."
            }
            // Taking the same mutex as initialization makes the send wait until initialization
            // releases it, and keeps sends from overlapping.
            mutex.lock(null)
            try {
                @Suppress("DEPRECATION")
                val address = Address(Locale.getDefault()).apply {
                    this.adminArea = adminArea
                    this.locality = locality
                    this.thoroughfare = thoroughfare
                    this.subThoroughfare = subThoroughfare
                    this.postalCode = postalCode
                }
                AlvotiaTrial.trackSignupSent(userId, address)
                stopTrace("true")
                return@safeExecuteCatching true
            } finally {
                // The mutex is released in finally, so a failing trackSignupSent does not leave it
                // locked.
                mutex.unlock(null)
            }
        }
    }, "alvotiaUserLoggedOut")
}
