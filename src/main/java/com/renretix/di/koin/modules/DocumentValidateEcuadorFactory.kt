/*
 * Koin calls invoke to get a DocumentValidateEcuador. Each call constructs a new instance with no
 * arguments and ignores the scope and parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.utils.documentvalidate.DocumentValidateEcuador
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DocumentValidateEcuadorFactory : Function2<Scope, DefinitionParameters, DocumentValidateEcuador> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = DocumentValidateEcuador()
}
