package com.renretix.fwf.businesslogic.managers

import com.renretix.models.fwf.FwfResult

/**
 * The answer to a [FeatureRequest].
 */
class FwfResponse(val result: FwfResult)
