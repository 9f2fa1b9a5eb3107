package com.renretix.shoplist.businesslogic.managers

import com.renretix.models.fwf.FwfResult
import com.renretix.shoplist.businesslogic.entities.ShopListFlags

/**
 * The shop list's feature flags: a flag is read without being tracked ([findFlagResult]), and
 * tracked only once the list shows what it controls ([trackResult]).
 */
interface ShopListSupportFlagManager {

    /** Reads [flag] and hands its result to [onSuccess]; null when no result could be read. */
    fun findFlagResult(flag: ShopListFlags, onSuccess: (FwfResult?) -> Unit)

    /** Tracks the last result read for [flag]; nothing is sent for a flag not read yet. */
    fun trackResult(flag: ShopListFlags)
}
