/*
 * Binds the UserSessionUpdater interface to PeyaUserSessionUpdater, built with no dependencies, so
 * Koin lookups typed as UserSessionUpdater receive it.
 */
package com.renretix.di.koin.modules

import com.renretix.managers.usersession.PeyaUserSessionUpdater
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserSessionUpdaterDefinition : (Scope, DefinitionParameters) -> UserSessionUpdater {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserSessionUpdater =
        PeyaUserSessionUpdater()
}
