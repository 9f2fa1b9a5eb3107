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

    override fun addSupportFlag(flag: CheckoutFwfFeatures, enabled: Boolean) {
        // Blocks the caller until the write completes, so a following isSupportFlagEnabled call
        // sees the new value.
        runBlocking(Dispatchers.IO) {
            fwfRepository.addFlag(flag, enabled)
        }
    }
    override fun addFlag(flag: CheckoutFwfFeatures, enabled: Boolean) {
        // Returns before the write runs, so an isFlagEnabled call made right after may still
        // return null.
        launchTask {
            fwfRepository.addFlag(flag, enabled)
        }
    }


    override suspend fun isFlagEnabled(flag: CheckoutFwfFeatures): Boolean? {
        return fwfRepository.isEnabledFlag(flag)
    }

    override fun isSupportFlagEnabled(flag: CheckoutFwfFeatures): Boolean? {
        // Blocking read for callers outside a coroutine. Null means nothing is stored for the flag
        // yet.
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
        isEnabled: (Boolean?) -> Unit
    ) {
        val isFlagEnabled = isFlagEnabled(flag)
        // The remote value is fetched only when the precondition holds and nothing is stored. It
        // is stored before the callback runs. When the precondition is false, the callback can
        // receive null.
        if (precondition && isFlagEnabled == null) {
            fwfExecutor.getFeature(
                flag.feature,
                flag.default,
                refreshData = true,
                existsInRemote = true,
                callback = {
                    addFlag(flag, this.isEnabled)
                    isEnabled(this.isEnabled)
                }
            )
        } else {
            isEnabled(isFlagEnabled)
        }
    }

    override fun supportCheckAndExecute(
        precondition: Boolean,
        flag: CheckoutFwfFeatures,
        isEnabled: (Boolean?) -> Unit
    ) {
        val isSupportFlagEnabled = isSupportFlagEnabled(flag)
        // Same rule as checkAndExecute, but the fetched value is stored with a blocking write.
        if (precondition && isSupportFlagEnabled == null) {
            fwfExecutor.getFeature(
                flag.feature,
                flag.default,
                refreshData = true,
                existsInRemote = true,
                callback = {
                    addSupportFlag(flag, this.isEnabled)
                    isEnabled(this.isEnabled)
                }
            )
        } else {
            isEnabled(isSupportFlagEnabled)
        }
    }

    override suspend fun checkAndExecute(
        precondition: Boolean,
        flag: CheckoutFwfFeatures
    ) : Boolean?  {
        val flagAnswer  =  isFlagEnabled(flag)

        return if (precondition && flagAnswer  == null) {
            // Suspends until the remote callback fires. The value is still stored if the caller
            // was cancelled, but resume is then skipped.
            return suspendCancellableCoroutine {
                fwfExecutor.getFeature(
                    flag.feature,
                    flag.default,
                    refreshData = true,
                    existsInRemote = true,
                    callback = {
                        addFlag(flag, this.isEnabled)
                        if (it.isActive) {
                            it.resume(this.isEnabled)
                        }
                    }
                )
            }
        } else {
            flagAnswer
        }
    }

}
