/*
 * Builds the terms and conditions component for Koin from a TermsAndConditionsDataManager resolved
 * from the scope and the scope's Android context.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.presenters.terms.api.TermsAndConditionsComponent
import com.renretix.presenters.terms.api.TermsAndConditionsDataManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TermsAndConditionsComponentDefinition : Function2<Scope, DefinitionParameters, TermsAndConditionsComponent> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TermsAndConditionsComponent {
        // Unlike the view model definitions, the context goes second here; the data manager comes
        // first. The data manager is the type that TermsAndConditionsDataManagerDefinition
        // constructs.
        return TermsAndConditionsComponent(
            scope.get<TermsAndConditionsDataManager>(),
            androidContext(scope)
        )
    }
}
