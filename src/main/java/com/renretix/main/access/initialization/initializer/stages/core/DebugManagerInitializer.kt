/*
 * Core-stage initializer that hands the Application to a DebugManager obtained from its provider
 * holder.
 */
package com.renretix.main.access.initialization.initializer.stages.core

import android.app.Application
import provider.ProviderHolder
import com.renretix.peya_module_initializer.v2.domain.initializer.Initializer
import com.renretix.peya_module_initializer.v2.domain.initializer.InitializerStage
import debug.DebugManager

internal class DebugManagerInitializer(
    private val debugManager: ProviderHolder<DebugManager>
) : Initializer {

    override val stage: InitializerStage = InitializerStage.Core

    override suspend fun initialize(application: Application) {
        // The holder is resolved here rather than in the constructor, so the DebugManager is
        // fetched only when this stage runs.
        debugManager.get().initialize(application)
    }
}
