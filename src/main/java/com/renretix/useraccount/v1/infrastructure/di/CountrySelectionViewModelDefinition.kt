/*
 * Provides a Koin definition that creates a CountrySelectionViewModel backed by the
 * GetCountriesConfiguration action found in the calling scope; the parameters holder goes unused.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.v1.delivery.countrySelection.CountrySelectionViewModel
import com.renretix.useraccount.v1.domain.actions.GetCountriesConfiguration

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CountrySelectionViewModelDefinition : Function2<Scope, DefinitionParameters, CountrySelectionViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CountrySelectionViewModel {
        // A missing GetCountriesConfiguration binding makes this call throw instead of returning.
        return CountrySelectionViewModel(
            scope.get<GetCountriesConfiguration>()
        )
    }
}
