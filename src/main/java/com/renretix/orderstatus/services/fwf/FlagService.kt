package com.renretix.orderstatus.services.fwf

import com.renretix.models.fwf.FwfResult

/**
 * Asks the app's flag service for one flag; [fallback] is the answer when the flag is unknown.
 */
interface FlagService {
    suspend fun fetchFlag(key: String, fallback: Boolean): FwfResult
}
