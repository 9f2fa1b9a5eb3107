package com.renretix.servicecore.internal.engine.cronet

import com.renretix.flags_initialization.businesslogic.handlers.FeatureFlagsHandler
import com.renretix.fwf.businesslogic.executor.FwfExecutor

private const val CRONET_FLAG = "cronet_flag"

/**
 * Tells whether the Cronet engine is enabled, as reported by [FeatureFlagsHandler].
 */
internal suspend fun isCronetEnabled(executor: FwfExecutor): Boolean =
    FeatureFlagsHandler.fetchFeature(executor).isEnabled
