/*
 * Acts as a module-initializer hook with priority 0 that, on initialize, stores the Application in
 * PerformanceDI so later reads of its app field succeed.
 */
package com.renretix.performance.businesslogic

import android.app.Application
import com.renretix.performance.provider.PerformanceDI
import com.renretix.peya_module_initializer.businesslogic.handlers.BaseInitializable

class PerformanceInitializable : BaseInitializable {

    override fun getPriority(): Int = 0

    override fun initialize(application: Application) {
        PerformanceDI.init(application)
    }
}
