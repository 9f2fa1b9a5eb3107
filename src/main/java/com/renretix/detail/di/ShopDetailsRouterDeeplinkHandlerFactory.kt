/*
 * Builds the shop-details deeplink handler from three collaborators resolved from the Koin scope.
 * The parameters are not used.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.handlers.ShopDetailsRouterDeeplinkHandler
import com.renretix.detail.services.repositories.ShopDetailDeeplinkRouterRepository
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.routing.businesslogic.DeeplinkRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopDetailsRouterDeeplinkHandlerFactory : (Scope, DefinitionParameters) -> ShopDetailsRouterDeeplinkHandler {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ShopDetailsRouterDeeplinkHandler {
        // The handler receives, in constructor order, a repository for shop-detail deeplink
        // routes, the shared DeeplinkRouter and a report handler. If any of these three has no
        // definition, resolution throws here.
        return ShopDetailsRouterDeeplinkHandler(
            scope.get<ShopDetailDeeplinkRouterRepository>(),
            scope.get<DeeplinkRouter>(),
            scope.get<ReportHandlerInterface>(),
        )
    }
}
