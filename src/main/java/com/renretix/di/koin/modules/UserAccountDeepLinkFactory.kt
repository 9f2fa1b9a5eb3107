/*
 * Gives Koin a new UserAccountDeepLink on each invoke through its empty constructor. The scope and
 * definition parameters are left unused.
 */
package com.renretix.di.koin.modules

import com.renretix.auth.UserAccountDeepLink
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserAccountDeepLinkFactory : Function2<Scope, DefinitionParameters, UserAccountDeepLink> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = UserAccountDeepLink()
}
