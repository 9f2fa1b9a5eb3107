/*
 * Reads a remote feature flag at startup and, when the flag reports enabled, turns on the ad
 * display state. The latest enabled result is kept in a process-wide companion field, so other
 * code can query it without an instance of this class.
 */
package com.renretix.main.adjust

import android.app.Application
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.flags_initialization.businesslogic.handlers.FlagInitializer
import com.renretix.peya_module_initializer.businesslogic.handlers.BaseInitializable
import com.renretix.tracking.adjust.AdDisplayState
import features.FeatureState
import properties.AppProperties
import providers.ProviderHolder

class AdjustFlagCaller(
    private val fwfExecutor: ProviderHolder<FwfExecutor>,
    private val adjustFlagManager: ProviderHolder<AdDisplayState>,
    private val appProperties: ProviderHolder<AppProperties>
) : BaseInitializable {

    override fun getPriority() = 0

    override fun initialize(application: Application) {
        // The lambda runs with the FeatureState as its receiver, so `this` inside it is the
        // feature, not this caller.
        FlagInitializer.getInstantFeature(
            fwfExecutor.get(),
            PERSEUS_FLAG_NAME,
            appProperties.get().getFlagOption()
        ) {
            onInstantFeatureChanged(this)
        }
    }

    private fun onInstantFeatureChanged(instantFeature: FeatureState) {
        enabledFromPerseusSource = instantFeature.isEnabled()
        // A disabled result only clears the stored value and leaves the manager unchanged.
        if (enabledFromPerseusSource) {
            adjustFlagManager.get().enable()
        }
    }

    companion object {
        private const val PERSEUS_FLAG_NAME = "and-adjust-tracking"
        private var enabledFromPerseusSource: Boolean = false
        fun isEnabledFromPerseusSource() = enabledFromPerseusSource
    }
}
