/*
 * Binds the UserLogout interface to UserLogoutImpl. The session manager and both location
 * repositories it needs are all resolved from the same Koin scope.
 */
package com.renretix.di.koin.modules

import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import com.renretix.managers.usersession.UserSessionManager
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.my_account.deleteaccount.domain.actions.UserLogout
import com.renretix.useracount.UserLogoutImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserLogoutDefinition : (Scope, DefinitionParameters) -> UserLogout {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserLogout =
        UserLogoutImpl(
            userSessionManager = scope.get<UserSessionManager>(),
            locationDataRepository = scope.get<LocationDataRepository>(),
            lastUsedAddressRepository = scope.get<LastUsedAddressRepository>(),
        )
}
