/*
 * Hands Koin a newly constructed DocumentValidateRepublicaDominicana on every invoke. The class is
 * built with no constructor arguments, so the scope and parameters go unused.
 */
package com.renretix.di.koin.modules

import com.renretix.utils.documentvalidate.DocumentValidateRepublicaDominicana
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DocumentValidateRepublicaDominicanaFactory : Function2<Scope, DefinitionParameters, DocumentValidateRepublicaDominicana> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = DocumentValidateRepublicaDominicana()
}
