/*
 * Builds the order-information use case from the cart repository, the location data repository and
 * the Android context, all drawn from the Koin scope passed in.
 */
package com.renretix.shopdetailweb.di

import com.renretix.di.ext.androidContext
import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetMyOrderInformationUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetMyOrderInformationUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object GetMyOrderInformationUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetMyOrderInformationUseCase> {
    override fun invoke(scope: Scope, p: DefinitionParameters): GetMyOrderInformationUseCase {
        // Arguments go by position in this order. The context comes from the scope's
        // androidContext extension rather than from a typed get.
        return GetMyOrderInformationUseCaseImpl(
            scope.get<CartFoodRepository>(),
            scope.get<LocationDataRepository>(),
            scope.androidContext()
        )
    }
}
