/*
 * Holds the options and result callback for one flag request, plus a fallback built from its token
 * and default value.
 */
package com.renretix.fwf.businesslogic.managers

import com.renretix.fwf.businesslogic.config.FwfProjectToken
import com.renretix.fwf.businesslogic.entities.FwfFallback
import com.renretix.models.fwf.FwfResult

class MultiFwfFeature(
    accessToken: FwfProjectToken?,
    defaultValue: Boolean,
    val trackResponse: Boolean,
    val forceRequest: Boolean?,
    val onResponse: (fwfResult: FwfResult) -> Unit
) {
    /**
     * The fallback type is always FROM_VALUE here.
     */
    val fallback = FwfFallback(
        accessToken,
        defaultValue,
        FwfFallback.FallbackTypes.FROM_VALUE
    )
}
