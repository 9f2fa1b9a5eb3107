/*
 * Supplies the SelectableCountryRepository interface to Koin using
 * PeyaSelectableCountryRepository. The declared return type hides the concrete class, and each
 * invoke builds one with no arguments or lookups.
 */
package com.renretix.di.koin.modules

import com.renretix.country.selection.PeyaSelectableCountryRepository
import com.renretix.countryselection.domain.repository.SelectableCountryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectableCountryRepositoryFactory : Function2<Scope, DefinitionParameters, SelectableCountryRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectableCountryRepository = PeyaSelectableCountryRepository()
}
