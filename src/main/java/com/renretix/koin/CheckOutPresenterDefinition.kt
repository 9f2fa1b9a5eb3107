/*
 * Builds a CheckOutPresenter for Koin by resolving each of its sixteen constructor dependencies
 * from the calling scope. Definition parameters are not read. When
 * SendOrderStepsPresenterDefinition supplies the SendOrderStepsPresenter requested here, resolving
 * this presenter also builds a RegisterOrderResponsePresenter through that definition, so the
 * whole send-order chain is assembled in one lookup.
 */
package com.renretix.koin

import com.renretix.cart.service.CartManager
import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper
import com.renretix.checkout.tracking.CheckOutTrackingWrapper
import com.renretix.commons.flows.donations.DonationCheckoutManager
import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.payments.repositories.OnlinePaymentTokenRepository
import com.renretix.presenters.checkout.CheckOutPresenter
import com.renretix.presenters.checkout.checkoutcontextwrapper.CheckOutContextWrapper
import com.renretix.presenters.checkout.header.CheckOutHeaderMaker
import com.renretix.presenters.checkout.sendorder.SendOrderStepsPresenter
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object CheckOutPresenterDefinition : Function2<Scope, DefinitionParameters, CheckOutPresenter> {
    /**
     * Arguments are positional, so their order must match the constructor exactly. If any of these
     * types has no definition in the scope, Koin fails the whole resolution and no presenter is
     * created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutPresenter = CheckOutPresenter(
        scope.get<Session>(),
        scope.get<TaskScheduler>(),
        scope.get<CheckOutTrackingWrapper>(),
        scope.get<SendOrderStepsPresenter>(),
        scope.get<CurrentState>(),
        scope.get<FwfExecutor>(),
        scope.get<UserActivationFlows>(),
        scope.get<JokerHelper>(),
        scope.get<TipCheckoutHelper>(),
        scope.get<DonationCheckoutManager>(),
        scope.get<CartManager>(),
        scope.get<OnlinePaymentTokenRepository>(),
        scope.get<CheckOutHeaderMaker>(),
        scope.get<CheckOutContextWrapper>(),
        scope.get<DeliveryTimeHelper>(),
        scope.get<CheckoutStateRepository>()
    )
}
