/*
 * Creates the SessionGenerator. Held as a loggerModule single, it is the one instance that any
 * repository resolving SessionGenerator receives.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.util.SessionGenerator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SessionGeneratorFactory : Function2<Scope, DefinitionParameters, SessionGenerator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SessionGenerator = SessionGenerator()
}
