/*
 * Feature-stage initializer that resolves an InAppUpdateFlag from its provider holder and calls
 * its parameterless initialize, so the Application argument is unused here.
 */
package com.renretix.main.access.initialization.initializer.stages.feature

import android.app.Application
import provider.ProviderHolder
import com.renretix.main.activities.app_initialization.InAppUpdateFlag
import com.renretix.peya_module_initializer.v2.domain.initializer.Initializer
import com.renretix.peya_module_initializer.v2.domain.initializer.InitializerStage

internal class InAppUpdateFlagInitializer(
    private val inAppUpdateFlag: ProviderHolder<InAppUpdateFlag>
) : Initializer {

    override val stage = InitializerStage.Feature

    override suspend fun initialize(application: Application) {
        // get() runs only when this stage executes, so the flag is not resolved when the
        // initializer is constructed.
        inAppUpdateFlag.get().initialize()
    }
}
