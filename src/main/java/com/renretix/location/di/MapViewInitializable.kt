/*
 * Computes a feature flag at startup from the build type and passes it to
 * FeatureFlagsHandler.syncFlag together with the FwfExecutor. Both dependencies come through
 * Provider and are resolved only when initialize runs, not when the object is built.
 */
package com.renretix.location.di

import android.app.Application
import appconfig.AppProperties
import callbacks.FlagChangeCallback
import com.renretix.flags_initialization.businesslogic.handlers.FeatureFlagsHandler
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.peya_module_initializer.businesslogic.handlers.BaseInitializable
import inject.Provider

class MapViewInitializable(
    private val fwfExecutor: Provider<FwfExecutor>,
    private val appProperties: Provider<AppProperties>
) : BaseInitializable {

    override fun getPriority() = 0

    override fun initialize(application: Application) {
        // True if either build check passes. appProperties.get() is called once for each check.
        val flag = appProperties.get().isDevelopmentBuild() || appProperties.get().isInternalBuild()
        FeatureFlagsHandler.syncFlag(fwfExecutor.get(), KEY_USE_NEW_LOCATION_SERVICE, flag, FlagChangeCallback(7))
    }

    private companion object {
        const val KEY_USE_NEW_LOCATION_SERVICE = "and-new-location-service"
    }
}
