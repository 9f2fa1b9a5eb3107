/*
 * Creates the terms and conditions data manager for Koin from a TaskScheduler and the Session,
 * both resolved from the calling scope; the definition parameters are ignored.
 */
package com.renretix.koin

import com.renretix.models.models.Session
import com.renretix.presenters.terms.api.TermsAndConditionsDataManager
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TermsAndConditionsDataManagerDefinition : Function2<Scope, DefinitionParameters, TermsAndConditionsDataManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TermsAndConditionsDataManager {
        // The scheduler comes first and the session second. TermsAndConditionsComponentDefinition
        // resolves the type built here when it constructs its component.
        return TermsAndConditionsDataManager(
            scope.get<TaskScheduler>(),
            scope.get<Session>()
        )
    }
}
