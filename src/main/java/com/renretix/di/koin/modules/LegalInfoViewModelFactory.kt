/*
 * Constructs a LegalInfoViewModel with no arguments whenever Koin calls invoke. Scope and
 * parameters are accepted only to match the Function2 signature.
 */
package com.renretix.di.koin.modules

import com.renretix.legal.LegalInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LegalInfoViewModelFactory : Function2<Scope, DefinitionParameters, LegalInfoViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        LegalInfoViewModel()
}
