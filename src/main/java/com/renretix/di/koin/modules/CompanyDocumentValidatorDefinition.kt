/*
 * Koin definition that constructs a new CompanyDocumentValidator on each call, with no
 * dependencies drawn from the scope.
 */
package com.renretix.di.koin.modules

import com.renretix.utils.documentvalidate.validator.CompanyDocumentValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CompanyDocumentValidatorDefinition :
    (Scope, DefinitionParameters) -> CompanyDocumentValidator {

    /**
     * The fully qualified Scope here is the same type as the imported one.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: DefinitionParameters,
    ): CompanyDocumentValidator {
        return CompanyDocumentValidator()
    }
}
