/*
 * Wraps the resolved reporter in CoroutineReporterImpl and exposes it as
 * CoroutineReporterInterface. loggerModule keeps it as a single, so all callers share one wrapper.
 */
package com.renretix.logger.di

import com.renretix.commons.util.functions.CoroutineReporterInterface
import com.renretix.logger.businesslogic.report.CoroutineReporterImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoroutineReporterFactory : Function2<Scope, DefinitionParameters, CoroutineReporterInterface> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CoroutineReporterInterface =
            CoroutineReporterImpl(reporter = scope.get())
}
