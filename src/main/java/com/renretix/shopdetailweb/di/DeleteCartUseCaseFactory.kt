/*
 * Assembles the delete-cart use case from six dependencies resolved out of one Koin scope:
 * checkout state, payment state, the donation checkout manager, location data, the cart repository
 * and the session.
 */
package com.renretix.shopdetailweb.di

import com.renretix.commons.flows.donations.DonationCheckoutManager
import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentState
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.DeleteCartUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.DeleteCartUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object DeleteCartUseCaseFactory : Function2<Scope, DefinitionParameters, DeleteCartUseCase> {
    /**
     * Arguments are positional, so their order must match the implementation's constructor. Each
     * get resolves by type, and a missing definition fails the whole call before the use case is
     * built.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): DeleteCartUseCase =
        DeleteCartUseCaseImpl(
            scope.get<CheckoutStateRepository>(),
            scope.get<PaymentState>(),
            scope.get<DonationCheckoutManager>(),
            scope.get<LocationDataRepository>(),
            scope.get<CartFoodRepository>(),
            scope.get<Session>()
        )
}
