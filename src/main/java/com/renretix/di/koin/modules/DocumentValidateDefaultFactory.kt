/*
 * Creates a DocumentValidateDefault on each invoke without resolving anything from Koin, so any
 * parameters given at injection are dropped.
 */
package com.renretix.di.koin.modules

import com.renretix.utils.documentvalidate.DocumentValidateDefault
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DocumentValidateDefaultFactory : Function2<Scope, DefinitionParameters, DocumentValidateDefault> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = DocumentValidateDefault()
}
