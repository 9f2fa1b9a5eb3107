/*
 * Sets the "home-activity-migration" feature flag to false through the flag handler when the
 * module initializes, taking the executor from its provider only when initialize runs.
 */
package com.renretix.home_bdui.access

import android.app.Application

import com.renretix.flags_initialization.businesslogic.handlers.FeatureFlagsHandler
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.peya_module_initializer.businesslogic.handlers.BaseInitializable

import inject.Provider

import javax.inject.Inject

class HomeInitializable @Inject constructor(private val fwfExecutor: Provider<FwfExecutor>) : BaseInitializable {

    override fun priority(): Int = 0

    override fun initialize(application: Application) {
        // The trailing lambda is empty, so no follow-up work is attached to this call.
        FeatureFlagsHandler.setFlag(
            fwfExecutor = fwfExecutor.get(),
            flagName = "home-activity-migration",
            flagValue = false
        ) { }
    }
}
