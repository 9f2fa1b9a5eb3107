/*
 * Builds the exception repository from its storage and the SessionGenerator. scope.get() resolves
 * each argument by its constructor type when loggerModule's single is first requested, and it
 * throws if no binding exists for that type.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.repositories.EventExceptionRepository
import com.renretix.logger.businesslogic.repositories.EventExceptionRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventExceptionRepositoryFactory : Function2<Scope, DefinitionParameters, EventExceptionRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventExceptionRepository =
            EventExceptionRepositoryImpl(
                    eventDataExceptionStorage = scope.get(),
                    sessionGenerator = scope.get()
            )
}
