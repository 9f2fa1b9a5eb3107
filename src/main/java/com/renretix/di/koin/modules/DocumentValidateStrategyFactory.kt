/*
 * Produces a DocumentValidateStrategy for Koin by calling its empty constructor on each invoke.
 * Nothing is looked up in the scope or parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.utils.documentvalidate.DocumentValidateStrategy
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DocumentValidateStrategyFactory : Function2<Scope, DefinitionParameters, DocumentValidateStrategy> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = DocumentValidateStrategy()
}
