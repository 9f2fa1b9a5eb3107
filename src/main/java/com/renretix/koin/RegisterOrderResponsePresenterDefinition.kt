/*
 * Supplies a Koin definition that assembles a RegisterOrderResponsePresenter from seven
 * scope-resolved dependencies. These cover the session, tracking, payment error generation,
 * FwfExecutor, checkout state and the send-order failure handler.
 */
package com.renretix.koin

import com.renretix.checkout.tracking.CheckOutTrackingWrapper
import com.renretix.checkout.view.customviews.PaymentErrorGenerator
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.Session
import com.renretix.presenters.checkout.sendorder.CheckoutSendOrderFailed
import com.renretix.presenters.checkout.sendorder.RegisterOrderResponsePresenter
import com.renretix.presenters.checkout.sendorder.RegisterOrderResponseTrackingManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object RegisterOrderResponsePresenterDefinition : Function2<Scope, DefinitionParameters, RegisterOrderResponsePresenter> {
    /**
     * SendOrderStepsPresenter also requests CheckoutSendOrderFailed and CheckOutTrackingWrapper.
     * Whether the two presenters share those instances depends on how the scope registers those
     * types.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterOrderResponsePresenter = RegisterOrderResponsePresenter(
        scope.get<Session>(),
        scope.get<RegisterOrderResponseTrackingManager>(),
        scope.get<PaymentErrorGenerator>(),
        scope.get<FwfExecutor>(),
        scope.get<CheckoutStateRepository>(),
        scope.get<CheckoutSendOrderFailed>(),
        scope.get<CheckOutTrackingWrapper>()
    )
}
