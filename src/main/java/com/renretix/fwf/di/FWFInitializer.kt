/*
 * Runs the FwfInjector setup for the application inside a performance trace named
 * BASE_MODULES_FWF, and reports the Base initializer type.
 */
package com.renretix.fwf.di

import android.app.Application

import com.renretix.performance.PerformanceTracer
import com.renretix.peya_module_initializer.v2.domain.initializer.Initializer
import com.renretix.peya_module_initializer.v2.domain.initializer.InitializerType

class FWFInitializer(
) : Initializer {
    override suspend fun initialize(application: Application) {
        val trace = PerformanceTracer.createTrace(BASE_MODULES_FWF)
        trace.start()

        // The trace spans only this call, and trace.stop runs only when init returns without
        // throwing.
        FwfInjector.init(application)
        trace.stop()
    }
    override val initializerType: InitializerType
        get() = InitializerType.Base

    private companion object {
        @Deprecated("use modules enum to create multiple initializers instead of the same")
        const val BASE_MODULES_FWF = "BaseModulesInit_FwfDI"
    }
}
