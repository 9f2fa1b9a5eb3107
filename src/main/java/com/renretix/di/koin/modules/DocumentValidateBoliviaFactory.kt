/*
 * Koin definition function that answers each request with a new DocumentValidateBolivia. It reads
 * neither the scope nor the definition parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.utils.documentvalidate.DocumentValidateBolivia
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DocumentValidateBoliviaFactory : Function2<Scope, DefinitionParameters, DocumentValidateBolivia> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = DocumentValidateBolivia()
}
