/*
 * Critical-stage initializer that calls start on TrackingProvider with the Application. The
 * Core-stage PerseusInitializer calls initialize on the same provider.
 */
package com.renretix.main.access.initialization.initializer.stages.critical

import android.app.Application
import com.renretix.peya_module_initializer.v2.domain.initializer.Initializer
import com.renretix.peya_module_initializer.v2.domain.initializer.InitializerStage
import com.renretix.tracking.provider.TrackingProvider

internal class TrackingInitializer : Initializer {

    override val stage: InitializerStage = InitializerStage.Critical

    override suspend fun initialize(application: Application) {
        TrackingProvider.start(application)
    }
}
