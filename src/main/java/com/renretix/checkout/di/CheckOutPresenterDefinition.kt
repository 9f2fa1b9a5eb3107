/*
 * Koin definition that assembles a CheckOutPresenter from fourteen dependencies resolved by type
 * from the requesting scope. One of them is a SendOrderStepsPresenter, which in turn needs a
 * RegisterOrderResponsePresenter when those types are wired through their own definitions. Each
 * invocation resolves every dependency again and constructs a new presenter. The definition
 * parameters are ignored.
 */
package com.renretix.checkout.di

import com.renretix.cart.service.CartManager
import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper
import com.renretix.checkout.businesslogic.presenters.CheckOutPresenter
import com.renretix.checkout.businesslogic.presenters.SendOrderStepsPresenter
import com.renretix.checkout.businesslogic.tracking.CheckOutTracking
import com.renretix.checkout.view.extensions.CheckoutContextWrapper
import com.renretix.commons.flows.donations.DonationCheckoutManager
import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.CurrentState
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutPresenterDefinition : Function2<Scope, DefinitionParameters, CheckOutPresenter> {
    /**
     * Arguments are positional, so their order must follow the constructor's parameter order. A
     * type mismatch fails to compile, while a missing binding fails only when get runs at
     * resolution time.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CheckOutPresenter = CheckOutPresenter(
        scope.get<Session>(),
        scope.get<TaskScheduler>(),
        scope.get<CheckOutTracking>(),
        scope.get<SendOrderStepsPresenter>(),
        scope.get<CurrentState>(),
        scope.get<FwfExecutor>(),
        scope.get<UserActivationFlows>(),
        scope.get<TipCheckoutHelper>(),
        scope.get<DonationCheckoutManager>(),
        scope.get<CartManager>(),
        scope.get<CheckoutContextWrapper>(),
        scope.get<DeliveryTimeHelper>(),
        scope.get<CheckoutStateRepository>(),
        scope.get<LocationDataRepository>(),
    )
}
