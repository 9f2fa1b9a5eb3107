/*
 * Koin definition function that creates a ShakeEventHandler from the Context bound in the scope
 * and ignores the definition parameters.
 */
package com.renretix.logger.di

import android.content.Context
import com.renretix.logger.businesslogic.components.shake.event.ShakeEventHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShakeEventHandlerDefinition : Function2<Scope, DefinitionParameters, ShakeEventHandler> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ShakeEventHandler {
        // Resolution throws if no Context is bound.
        return ShakeEventHandler(scope.get<Context>())
    }
}
