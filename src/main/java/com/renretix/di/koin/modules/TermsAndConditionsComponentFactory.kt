/*
 * Creates TermsAndConditionsComponent from a TermsAndConditionsDataManager resolved from the Koin
 * scope and the value of scope.androidContext(). The definition parameters are unused.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.presenters.terms.api.TermsAndConditionsComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TermsAndConditionsComponentFactory : (Scope,
                        DefinitionParameters) -> TermsAndConditionsComponent {
    /**
     * The named arguments tie this call to parameter names rather than positions, so their order
     * here may differ from the constructor's.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TermsAndConditionsComponent(
            termsAndConditionsDataManager = scope.get(),
            context = scope.androidContext()
    )
}
