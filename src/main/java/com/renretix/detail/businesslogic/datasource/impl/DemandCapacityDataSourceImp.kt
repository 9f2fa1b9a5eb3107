/*
 * Supplies the control-capacity feature flag to callers: the first lookup asks the feature
 * executor and stores the answer in fwfValue, and later calls answer from that stored value
 * without querying again.
 */
package com.renretix.detail.businesslogic.datasource.impl

import com.renretix.detail.businesslogic.datasource.DemandCapacityDataSource
import com.renretix.detail.entities.flags.ShopDetailFlags
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.extensions.isNull

class DemandCapacityDataSourceImp(private val fwfExecutor: FwfExecutor) : DemandCapacityDataSource() {

    override fun getCapacityFlag(onSuccess: (Boolean) -> Unit) {
        if (fwfValue.isNull()) {
            fwfExecutor.getFeatures(true) { fwfBuilder -> with(fwfBuilder) {
                get(ShopDetailFlags.SHOP_DETAILS_CONTROL_CAPACITY.flagName, false, true, null) {
                    // Storing the result before calling back lets the next call take the cached
                    // branch instead of fetching again.
                    fwfValue = isEnabled
                    onSuccess(isEnabled)
                }
            } }
        } else {
            onSuccess(fwfValue ?: false)
        }
    }
}
