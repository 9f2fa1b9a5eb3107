/*
 * Creates the init-shop use case for Koin by combining the deeplink service router with the
 * web-view report manager, both looked up by type in the given scope.
 */
package com.renretix.shopdetailweb.di

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewReportManager
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.InitShopUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.InitShopUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object InitShopUseCaseFactory : Function2<Scope, DefinitionParameters, InitShopUseCase> {
    /**
     * The router must come first and the report manager second, to match the constructor's
     * parameter order.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): InitShopUseCase =
        InitShopUseCaseImpl(scope.get<DeeplinkServiceRouter>(), scope.get<FoodWebViewReportManager>())
}
