/*
 * Builds a new DocumentValidateColombia every time Koin invokes this definition. It takes no
 * dependencies from the scope and no values from the passed parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.utils.documentvalidate.DocumentValidateColombia
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DocumentValidateColombiaFactory : Function2<Scope, DefinitionParameters, DocumentValidateColombia> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = DocumentValidateColombia()
}
