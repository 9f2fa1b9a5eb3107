package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCurrencyUseCase
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCurrencyUseCaseImpl
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory for creating instances of [GetCurrencyUseCaseImpl].
 *
 * Dependency resolution:
 * - A [LocationDataRepository] instance is retrieved from the current Koin [Scope].
 *
 * Construction:
 * - A new [GetCurrencyUseCaseImpl] instance is created using the resolved [LocationDataRepository].
 */
internal object GetCurrencyUseCaseFactory : Function2<Scope, DefinitionParameters, GetCurrencyUseCase> {
    /**
     * Declared to return the GetCurrencyUseCase interface while building GetCurrencyUseCaseImpl,
     * so consumers resolve by the interface type; registering under the Impl type would not
     * satisfy them.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetCurrencyUseCase {
        // Resolution throws if DeeplinkServiceRouter is missing from this scope; params are
        // ignored. Errors are reported through the static ReportHandler facade.
        val router: DeeplinkServiceRouter = scope.get()
        return GetCurrencyUseCaseImpl(router, ReportHandler)
    }
}
