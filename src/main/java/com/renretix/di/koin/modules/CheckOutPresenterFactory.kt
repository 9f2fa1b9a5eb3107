/*
 * Builds the checkout presenter for Koin by pulling each of its fourteen collaborators out of the
 * given scope and handing them straight to the constructor. The object is itself the definition
 * function, so Koin can call it wherever a CheckOutPresenter is requested. params is never read,
 * so nothing passed at the request site changes the result.
 */
package com.renretix.di.koin.modules

import com.renretix.cart.service.CartManager
import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper
import com.renretix.checkout.tracking.CheckOutTrackingWrapper
import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.payments.repositories.BinCampaignRepository
import com.renretix.payment.services.dtos.BinCampaign
import com.renretix.presenters.checkout.CheckOutPresenter
import com.renretix.presenters.checkout.checkoutcontextwrapper.CheckOutContextWrapper
import com.renretix.presenters.checkout.header.CheckOutHeaderMaker
import com.renretix.presenters.checkout.sendorder.SendOrderStepsPresenter
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutPresenterFactory : (Scope, DefinitionParameters) -> CheckOutPresenter {
    override fun invoke(scope: Scope, params: DefinitionParameters): CheckOutPresenter {
        // Arguments are positional, so this order must match the constructor's parameters, and a
        // missing definition for any one type makes the whole build fail. The
        // BinCampaignRepository lookup uses the erased class, so its BinCampaign type argument
        // does not narrow the match.
        return CheckOutPresenter(
                scope.get<Session>(),
                scope.get<TaskScheduler>(),
                scope.get<CheckOutTrackingWrapper>(),
                scope.get<SendOrderStepsPresenter>(),
                scope.get<CurrentState>(),
                scope.get<FwfExecutor>(),
                scope.get<UserActivationFlows>(),
                scope.get<TipCheckoutHelper>(),
                scope.get<CartManager>(),
                scope.get<CheckOutHeaderMaker>(),
                scope.get<CheckOutContextWrapper>(),
                scope.get<DeliveryTimeHelper>(),
                scope.get<BinCampaignRepository<BinCampaign>>(),
                scope.get<CheckoutStateRepository>()
        )
    }
}
