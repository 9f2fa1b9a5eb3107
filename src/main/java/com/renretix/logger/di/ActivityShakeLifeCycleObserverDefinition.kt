/*
 * Koin definition function that builds an ActivityShakeLifeCycleObserver from the Application
 * bound in the given scope and ignores the definition parameters.
 */
package com.renretix.logger.di

import android.app.Application
import com.renretix.logger.businesslogic.components.shake.lifecycle.ActivityShakeLifeCycleObserver
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActivityShakeLifeCycleObserverDefinition : Function2<Scope, DefinitionParameters, ActivityShakeLifeCycleObserver> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ActivityShakeLifeCycleObserver {
        // Needs an Application binding in the scope, because scope.get throws when none is
        // registered.
        return ActivityShakeLifeCycleObserver(scope.get<Application>())
    }
}
