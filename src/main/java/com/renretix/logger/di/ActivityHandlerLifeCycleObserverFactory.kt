/*
 * Builds the activity lifecycle observer for Koin. It pulls the application and the report handler
 * from the scope when loggerModule's single is first requested, so both must be registered by
 * then.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.components.exception.ActivityHandlerLifeCycleObserver
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActivityHandlerLifeCycleObserverFactory : Function2<Scope, DefinitionParameters, ActivityHandlerLifeCycleObserver> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ActivityHandlerLifeCycleObserver =
            ActivityHandlerLifeCycleObserver(application = scope.get(), reportHandlerInterface = scope.get())
}
