/*
 * Critical-stage initializer that passes the Application to FWFSdk. Unlike the FunWithFlags holder
 * in PerseusInitializer, it takes no constructor dependencies.
 */
package com.renretix.main.access.initialization.initializer.stages.critical

import android.app.Application
import com.renretix.peya_module_initializer.v2.domain.initializer.Initializer
import com.renretix.peya_module_initializer.v2.domain.initializer.InitializerStage
import fwf.FWFSdk

internal class FWFInitializer : Initializer {
    override val stage: InitializerStage = InitializerStage.Critical
    override suspend fun initialize(application: Application) {
        FWFSdk.initialize(application)
    }
}
