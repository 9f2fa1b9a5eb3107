/*
 * Builds TermsAndConditionsDataManager from its taskScheduler and session arguments. Both are
 * resolved from the Koin scope by the types of the named constructor parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.terms.api.TermsAndConditionsDataManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TermsAndConditionsDataManagerFactory : (Scope,
                        DefinitionParameters) -> TermsAndConditionsDataManager {
    /**
     * The parameters argument is unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TermsAndConditionsDataManager(
            taskScheduler = scope.get(),
            session = scope.get()
    )
}
