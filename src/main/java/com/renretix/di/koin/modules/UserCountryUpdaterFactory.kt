/*
 * Binds UserCountryUpdater to PeyaUserCountryUpdater for Koin. Invoke is typed to the interface,
 * so only that contract is visible to callers, and it constructs the class without arguments.
 */
package com.renretix.di.koin.modules

import com.renretix.country.selection.PeyaUserCountryUpdater
import com.renretix.useraccount.v1.delivery.auth.UserCountryUpdater
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserCountryUpdaterFactory : Function2<Scope, DefinitionParameters, UserCountryUpdater> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserCountryUpdater = PeyaUserCountryUpdater()
}
