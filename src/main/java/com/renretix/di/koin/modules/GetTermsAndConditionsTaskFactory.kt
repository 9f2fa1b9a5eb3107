/*
 * Supplies Koin with a GetTermsAndConditionsTask, taking its ConnectionManagerProvider from
 * whichever scope asks for the task.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.terms.api.GetTermsAndConditionsTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTermsAndConditionsTaskFactory : (Scope, DefinitionParameters) -> GetTermsAndConditionsTask {
    /**
     * Parameters are ignored, so the only input is the scope used for the lookup.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetTermsAndConditionsTask {
        return GetTermsAndConditionsTask(scope.get<ConnectionManagerProvider>())
    }
}
