/*
 * Creates a ReportHandlerImpl that needs no dependencies and binds it as ReportHandlerInterface.
 * Because loggerModule declares it as a single, every consumer of that interface gets the same
 * handler.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReportHandlerFactory : Function2<Scope, DefinitionParameters, ReportHandlerInterface> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReportHandlerInterface =
            ReportHandlerImpl()
}
