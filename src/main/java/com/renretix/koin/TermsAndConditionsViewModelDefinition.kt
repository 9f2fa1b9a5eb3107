/*
 * Creates the checkout terms and conditions view model for Koin from the scope's Android context
 * and the checkout state repository resolved from the same scope.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.presenters.checkout.termsandconditions.TermsAndConditionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TermsAndConditionsViewModelDefinition : Function2<Scope, DefinitionParameters, TermsAndConditionsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TermsAndConditionsViewModel {
        // The context comes first and the repository second. Definition parameters are unused, so
        // every instance is built from scope-resolved values only.
        return (TermsAndConditionsViewModel(
            androidContext(scope),
            scope.get<CheckoutStateRepository>()
        ))
    }
}
