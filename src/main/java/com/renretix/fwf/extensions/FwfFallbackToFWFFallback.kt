/*
 * Converts the app's fallback into the SDK's, copying the default value and mapping each type to
 * its same-named SDK type.
 */
package com.renretix.fwf.extensions

import com.renretix.fwf.businesslogic.entities.FwfFallback

import fwfd.com.fwfsdk.model.db.FWFFallback

fun FwfFallback.toFWFFallback(): FWFFallback {
    return FWFFallback(
        this.defaultValue,
        when (this.fallbackType) {
            FwfFallback.FallbackTypes.FROM_DB -> FWFFallback.FallbackTypes.FROM_DB
            FwfFallback.FallbackTypes.FROM_VALUE -> FWFFallback.FallbackTypes.FROM_VALUE
            FwfFallback.FallbackTypes.FROM_DB_FALLBACK_OVERRIDE -> FWFFallback.FallbackTypes.FROM_DB_FALLBACK_OVERRIDE
        }
    )
}
