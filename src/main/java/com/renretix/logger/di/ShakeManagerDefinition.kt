/*
 * Koin definition function that assembles a ShakeManager from four dependencies. Each comes from
 * the calling scope by the type of its named constructor argument, including the Application
 * itself.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.components.shake.ShakeManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShakeManagerDefinition : Function2<Scope, DefinitionParameters, ShakeManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShakeManager = ShakeManager(
        shakeEventHandler = scope.get(),
        activityShakeLifeCycleObserver = scope.get(),
        loggerFlows = scope.get(),
        application = scope.get(),
    )
}
