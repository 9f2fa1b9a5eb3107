/*
 * Runs the Infosec setup as a feature-stage start-up step, fetching the Infosec instance from its
 * provider when initialize runs rather than when this object is constructed.
 */
package com.renretix.main.access.initialization.initializer.stages.feature

import android.app.Application
import com.renretix.infosec.utils.Infosec
import com.renretix.peya_module_initializer.v2.domain.initializer.FeatureInitializer
import com.renretix.peya_module_initializer.v2.domain.initializer.InitializerStage
import inject.Provider

class InfoSecInitializer(
    private val infosec: Provider<Infosec>
) : FeatureInitializer {
    override val stage: InitializerStage
        get() = InitializerStage.Feature

    override suspend fun initialize(app: Application) {
        infosec.get().initialize()
    }
}
