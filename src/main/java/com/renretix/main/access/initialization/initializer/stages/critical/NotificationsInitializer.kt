/*
 * Critical-stage initializer whose only work is passing the Application to
 * NotificationsManager.initialize. It holds no state and takes no constructor arguments.
 */
package com.renretix.main.access.initialization.initializer.stages.critical

import android.app.Application
import com.renretix.peya_module_initializer.v2.domain.initializer.Initializer
import com.renretix.peya_module_initializer.v2.domain.initializer.InitializerStage
import notifications.NotificationsManager

internal class NotificationsInitializer : Initializer {

    override val stage: InitializerStage = InitializerStage.Critical

    override suspend fun initialize(application: Application) {
        NotificationsManager.initialize(application)
    }
}
