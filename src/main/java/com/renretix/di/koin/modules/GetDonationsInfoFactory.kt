/*
 * Builds GetDonationsInfo for Koin from three dependencies that the scope resolves by the types of
 * the constructor's parameters, creating a new instance on each invoke.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.donations.GetDonationsInfo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetDonationsInfoFactory : Function2<Scope, DefinitionParameters, GetDonationsInfo> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetDonationsInfo {
        return GetDonationsInfo(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
