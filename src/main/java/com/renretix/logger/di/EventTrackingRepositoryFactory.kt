/*
 * Builds the tracking repository from its tracking storage and the SessionGenerator. Because
 * loggerModule registers it as a single, every consumer shares the repository and the session
 * source it was built with.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.repositories.EventTrackingRepository
import com.renretix.logger.businesslogic.repositories.EventTrackingRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventTrackingRepositoryFactory : Function2<Scope, DefinitionParameters, EventTrackingRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventTrackingRepository =
            EventTrackingRepositoryImpl(
                    eventDataTrackingStorage = scope.get(),
                    sessionGenerator = scope.get()
            )
}
