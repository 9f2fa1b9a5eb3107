/*
 * Provides a ReportHandlerInterface on demand as a function object, keeping the context, qualifier
 * and optional parameter factory until it is called.
 */
package com.renretix.auth

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
* Actual provider that will retrieve the ReportHandlerInterface in the given Koin context
*/
class ReportHandlerInterfaceProvider(
        private val thisInject: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?) : () -> ReportHandlerInterface {

    /**
     * Every call performs a fresh container lookup; whether the same instance comes back depends
     * on how Koin defines the type.
     */
    override fun invoke(): ReportHandlerInterface =
            thisInject.getKoin().get(ReportHandlerInterface::class, qualifier, parameters)
}
