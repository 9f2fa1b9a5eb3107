package com.renretix.shoplist.businesslogic.managers.impl

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.tracking.trackFwfEvent
import com.renretix.models.fwf.FwfResult
import com.renretix.shoplist.businesslogic.entities.ShopListFlags
import com.renretix.shoplist.businesslogic.managers.ShopListSupportFlagManager
import java.util.concurrent.ConcurrentHashMap

/**
 * Reads flags through [FwfExecutor] with tracking off and keeps each flag's last result, so that
 * [trackResult] can send the A/B event when the flag's feature is actually shown.
 */
internal class ShopListSupportFlagManagerImpl(
    private val fwfExecutor: FwfExecutor,
) : ShopListSupportFlagManager {

    private val results = ConcurrentHashMap<ShopListFlags, FwfResult>()

    override fun findFlagResult(flag: ShopListFlags, onSuccess: (FwfResult?) -> Unit) {
        fwfExecutor.getFeature(flag.flagName, defaultValue = false, trackResponse = false) { result ->
            results[flag] = result
            onSuccess(result)
        }
    }

    override fun trackResult(flag: ShopListFlags) {
        results[flag]?.let { trackFwfEvent(it) }
    }
}
