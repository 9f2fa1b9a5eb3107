/*
 * Maps SDK flag results to FwfResult and reads their flag, with a null result meaning false.
 */
package com.renretix.fwf.extensions

import com.renretix.models.fwf.FwfResult

import fwfd.com.fwfsdk.model.db.FWFResult

fun FwfResult?.getFlagValue(): Boolean {
    return this?.isEnabled ?: false
}

/**
 * A Boolean variation is used directly; otherwise a stringVariation of "Control" gives false and
 * anything else gives true.
 */
fun FWFResult.toFwfResult(featureKey: String): FwfResult {
    return FwfResult(
        featureKey,
        stringVariation,
        variation,
        isEnabled = variation as? Boolean ?: stringVariation.abVariationToBool(),
        isAbTest = abtest ?: false
    )
}
