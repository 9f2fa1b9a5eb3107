/*
 * Wraps the callback-based feature-flag executor in an RxJava Single that succeeds with the
 * FwfResult once the callback fires. The adapter has no error path, so a callback that never fires
 * leaves the Single pending.
 */
package com.renretix.useraccount.v2.infrastructure.services.utils

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import io.reactivex.Single

class FwfRxAdapter(private val fwfExecutor: FwfExecutor) {
    fun getFeature(feature: String, defaultValue: Boolean = false): Single<FwfResult> = Single.create {
        fwfExecutor.getFeature(feature, defaultValue = defaultValue) { fwfResult ->
            it.onSuccess(fwfResult)
        }
    }
}
