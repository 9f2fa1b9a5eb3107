/*
 * Runs platform setup as a feature-stage initialization step; the lazy provider is resolved only
 * inside initialize, so the PlatformInitialization instance is obtained when that stage runs.
 */
package com.renretix.main.access.initialization.initializer.stages.feature

import android.app.Application
import com.renretix.peya_module_initializer.v2.domain.initializer.Initializer
import com.renretix.peya_module_initializer.v2.domain.initializer.InitializerStage
import dependency.LazyProvider
import platform.PlatformInitialization

public class PlatformInitializer(private val platformInitialization: LazyProvider<PlatformInitialization>) : Initializer {

    override val stage = InitializerStage.Feature

    override suspend fun initialize(application: Application) {
        platformInitialization.get().initialize()
    }
}
