/*
 * Creates GetCardInfo for Koin from a location repository and a Retrofit generator, both resolved
 * from the scope.
 */
package com.renretix.di.koin.modules

import com.renretix.checkout.cardform.GetCardInfo
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCardInfoFactory : (Scope, DefinitionParameters) -> GetCardInfo {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetCardInfo {
        // Each call builds a new GetCardInfo; params is ignored, and the arguments follow the
        // constructor order.
        return GetCardInfo(
                scope.get<LocationDataRepository>(),
                scope.get<RetrofitGenerator>()
        )
    }
}
