/*
 * Stores and reads checkout feature flags through CheckoutFwfRepository. When the caller's
 * precondition holds and no value is stored, it fetches the flag from FwfExecutor with
 * forceRequest, stores the result, then reports it. Methods named "support" block the calling
 * thread on Dispatchers.IO, while the others suspend or pass work to launchTask. A stored null
 * means no value yet. Every read reports it as false except isSupportFlagEnabled.
 */
package com.renretix.checkout.services.repositories

import com.renretix.checkout.businesslogic.entities.CheckoutFwfFeatures
import com.renretix.commons.util.functions.launchTask
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

class CheckoutFwfManagerImpl(
    private val fwfRepository: CheckoutFwfRepository,
    private val fwfExecutor: FwfExecutor
) : CheckoutSupportFwfManager {

    /**
     * Blocks the caller until the write finishes, so a read made right after can see the new
     * value.
     */
    override fun addSupportFlag(flag: CheckoutFwfFeatures, enabled: Boolean) {
        runBlocking(Dispatchers.IO) {
            fwfRepository.addFlag(flag, enabled)
        }
    }
    /**
     * Passes the write to launchTask instead of blocking, so a read made right after may not see
     * it yet.
     */
    override fun addFlag(flag: CheckoutFwfFeatures, enabled: Boolean) {
        launchTask {
            fwfRepository.addFlag(flag, enabled)
        }
    }


    override suspend fun isFlagEnabled(flag: CheckoutFwfFeatures): Boolean {
        return fwfRepository.isEnabledFlag(flag) ?: false
    }

    /**
     * Keeps null when nothing is stored. supportCheckAndExecute uses that null to decide whether
     * to fetch.
     */
    override fun isSupportFlagEnabled(flag: CheckoutFwfFeatures): Boolean? {
        return runBlocking(Dispatchers.IO) {
            return@runBlocking fwfRepository.isEnabledFlag(flag)
        }
    }

    override fun removeFlag(flag: CheckoutFwfFeatures) {
        launchTask {
            fwfRepository.remove(flag)
        }
    }

    override suspend fun checkAndExecute(
        precondition: Boolean,
        flag: CheckoutFwfFeatures,
        isEnabled: (Boolean) -> Unit
    ) {
        val isFlagEnabled = fwfRepository.isEnabledFlag(flag)
        // The remote value is fetched only when the precondition holds and nothing is stored. It
        // is stored before the callback runs. When the precondition is false, the callback can
        // receive false.
        if (precondition && isFlagEnabled == null) {
            fwfExecutor.getFeature(flag.feature, flag.default, forceRequest = true) { result ->
                addFlag(flag, result.isEnabled)
                isEnabled(result.isEnabled)
            }
        } else {
            isEnabled(isFlagEnabled ?: false)
        }
    }

    /**
     * Blocking counterpart of the callback checkAndExecute. Example: with precondition false and
     * nothing stored, isEnabled gets false and no request is made.
     */
    override fun supportCheckAndExecute(
        precondition: Boolean,
        flag: CheckoutFwfFeatures,
        isEnabled: Boolean.() -> Unit
    ) {
        val isSupportFlagEnabled = isSupportFlagEnabled(flag)
        if (precondition && isSupportFlagEnabled == null) {
            fwfExecutor.getFeature(flag.feature, flag.default, forceRequest = true) { result ->
                addSupportFlag(flag, result.isEnabled)
                isEnabled(result.isEnabled)
            }
        } else {
            isEnabled(isSupportFlagEnabled ?: false)
        }
    }

    /**
     * Turns the getFeature callback into a return value by suspending until the fetched result
     * arrives.
     */
    override suspend fun checkAndExecute(
        precondition: Boolean,
        flag: CheckoutFwfFeatures
    ) : Boolean  {
        val flagAnswer  =  fwfRepository.isEnabledFlag(flag)

        return if (precondition && flagAnswer  == null) {
            return suspendCancellableCoroutine {
                fwfExecutor.getFeature(flag.feature, flag.default, forceRequest = true) { result ->
                    addFlag(flag, result.isEnabled)
                    // A cancelled waiter is not resumed, but the value has already been stored by
                    // the call above.
                    if (it.isActive) {
                        it.resume(result.isEnabled)
                    }
                }
            }
        } else {
            flagAnswer ?: false
        }
    }

}
