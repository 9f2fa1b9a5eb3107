/*
 * Assembles the performance trace repository from its storage and the SessionGenerator.
 * loggerModule holds it as a single, so these lookups run once, and a storage binding absent from
 * the started graph makes Koin throw.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.repositories.EventPerformanceTraceRepository
import com.renretix.logger.businesslogic.repositories.EventPerformanceTraceRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventPerformanceTraceRepositoryFactory : Function2<Scope, DefinitionParameters, EventPerformanceTraceRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventPerformanceTraceRepository =
            EventPerformanceTraceRepositoryImpl(
                    eventDataPerformanceTraceStorage = scope.get(),
                    sessionGenerator = scope.get()
            )
}
