/*
 * Core-stage initializer that sets up TrackingProvider with the Application. It then registers an
 * AsyncExecutor callback that copies a PerseusApp value into the FunWithFlags user.
 */
package com.renretix.main.access.initialization.initializer.stages.core

import android.app.Application
import provider.ProviderHolder
import com.taltedex.perseus.PerseusApp
import com.renretix.peya_module_initializer.v2.domain.initializer.Initializer
import com.renretix.peya_module_initializer.v2.domain.initializer.InitializerStage
import com.renretix.tracking.provider.TrackingProvider
import fwfd.com.fwfsdk.FunWithFlags
import executor.AsyncExecutor

internal class PerseusInitializer(
    private val fwfInstance: ProviderHolder<FunWithFlags>
) : Initializer {

    override val stage: InitializerStage = InitializerStage.Core

    override suspend fun initialize(application: Application) {
        // The Critical-stage TrackingInitializer calls start on this same provider.
        TrackingProvider.initialize(application)

        // Passes the Perseus client id to the FWF user when the callback reports success
        AsyncExecutor.execute { isReady ->
            if (isReady) {
                // If isReady is false, nothing is written. If the user is null, the safe call
                // skips the assignment.
                fwfInstance.get().user?.googleClientId = PerseusApp.a()
            }
        }
    }
}
