package com.renretix.logger.di

import com.renretix.logger.businesslogic.components.exception.UncaughtExceptionManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UncaughtExceptionManagerFactory : Function2<Scope, DefinitionParameters, UncaughtExceptionManager> {
    /**
     * LoggerFlows comes from this module; the context and applicationFlows must be declared in
     * other loaded modules.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UncaughtExceptionManager =
            UncaughtExceptionManager(
                    context = scope.get(),
                    loggerFlows = scope.get(),
                    applicationFlows = scope.get()
            )
}
