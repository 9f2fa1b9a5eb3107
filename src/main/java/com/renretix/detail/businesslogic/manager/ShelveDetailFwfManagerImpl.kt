/*
 * Resolves the shelve-detail feature flags into a map of flag to enabled state. It stores the
 * business type through the shared FwfManager parameters, then asks the FwfExecutor for features
 * and records each requested flag's isEnabled. The suspend call finishes only when the builder's
 * after block resumes it with the collected map.
 */
package com.renretix.detail.businesslogic.manager

import android.util.ArrayMap
import com.renretix.detail.businesslogic.manager.interfaces.ShelveDetailFwfManager
import com.renretix.detail.entities.flags.ShelveDetailFlags
import com.renretix.detail.entities.ui.shelve.ShopDetailShelveUiModel
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ShelveDetailFwfManagerImpl(private val fwfExecutor: FwfExecutor) : ShelveDetailFwfManager {

    /**
     * Builds a context map with one entry: the business type, keyed by the attribute's value.
     */
    private fun setFwfProperties(businessType: String): Map<String, Any> {
        val fwfParams = ArrayMap<String, Any>()
        fwfParams[FwfContextAttributes.ATTR_BUSINESS_TYPE.value] = businessType
        return fwfParams
    }

    override suspend fun getFwfValues(model: ShopDetailShelveUiModel, businessType: String): Map<ShelveDetailFlags, Boolean> = suspendCancellableCoroutine { continuation ->
        FwfManager.setParams(setFwfProperties(businessType))
        fwfExecutor.getFeatures(true) { fwfBuilder -> with(fwfBuilder) {
            val shelveFlagState = mutableMapOf<ShelveDetailFlags, Boolean>()

            // Models not from a category get no SECTION_DETAIL_HIDESEARCHBAR entry, so reading
            // that key from the result returns null.
            if (model.fromCategory())
                get(ShelveDetailFlags.SECTION_DETAIL_HIDESEARCHBAR.flagName, trackable = true) {
                    shelveFlagState[ShelveDetailFlags.SECTION_DETAIL_HIDESEARCHBAR] = isEnabled
                }
            get(ShelveDetailFlags.SHOP_MENU_EXTENDED_SORTING.flagName, trackable = true) {
                shelveFlagState[ShelveDetailFlags.SHOP_MENU_EXTENDED_SORTING] = isEnabled
            }
            get(ShelveDetailFlags.SHOP_DETAIL_DISABLEPRICE.flagName, trackable = true) {
                shelveFlagState[ShelveDetailFlags.SHOP_DETAIL_DISABLEPRICE] = isEnabled
            }
            get(ShelveDetailFlags.SECTION_DETAILS_MORE_PRODUCTS.flagName, trackable = true) {
                shelveFlagState[ShelveDetailFlags.SECTION_DETAILS_MORE_PRODUCTS] = isEnabled
            }
            get(ShelveDetailFlags.SHOP_DETAILS_NO_RESULTS_SUGGESTION.flagName, trackable = true) {
                shelveFlagState[ShelveDetailFlags.SHOP_DETAILS_NO_RESULTS_SUGGESTION] = isEnabled
            }

            after {
                // Does not resume if the caller was cancelled, and otherwise passes along whatever
                // flags the callbacks have written by then.
                if (continuation.isActive)
                    continuation.resume(shelveFlagState)
            }
        } }
    }
}
