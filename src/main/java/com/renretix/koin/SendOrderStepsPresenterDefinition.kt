/*
 * Supplies a Koin definition that assembles a SendOrderStepsPresenter from nineteen scope-resolved
 * dependencies and ignores definition parameters. It sits in the middle of the checkout chain:
 * CheckOutPresenterDefinition requests this type, and this definition requests
 * RegisterOrderResponsePresenter. Resolving the checkout presenter therefore builds all three.
 * Session, CheckOutTrackingWrapper, JokerHelper, TipCheckoutHelper, OnlinePaymentTokenRepository
 * and CheckoutStateRepository are also passed to CheckOutPresenter. Whether those are shared
 * instances depends on how each is registered in the scope.
 */
package com.renretix.koin

import com.renretix.checkout.businesslogic.entities.OrderBuilder
import com.renretix.checkout.businesslogic.viewmodels.ContactLessWidgetViewModel
import com.renretix.checkout.businesslogic.viewmodels.GreenWidgetViewModel
import com.renretix.checkout.tracking.CheckOutTrackingWrapper
import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.demandcapacity.DemandCapacityRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentDataProvider
import com.renretix.models.payments.repositories.OnlinePaymentTokenRepository
import com.renretix.models.payments.repositories.PaymentDataRepository
import com.renretix.presenters.billing.task.PutUpdateUserTask
import com.renretix.presenters.checkout.recentlyordered.RecentlyOrderedValidator
import com.renretix.presenters.checkout.sendorder.CheckoutSendOrderFailed
import com.renretix.presenters.checkout.sendorder.RegisterOrderResponsePresenter
import com.renretix.presenters.checkout.sendorder.SendOrderStepsPresenter
import com.renretix.presenters.checkout.validator.CheckOutValidator
import com.renretix.presenters.terms.api.TermsAndConditionsComponent
import com.renretix.services.marketingcampaigntrackingmanager.MarketingCampaignTrackingWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object SendOrderStepsPresenterDefinition : Function2<Scope, DefinitionParameters, SendOrderStepsPresenter> {
    /**
     * Arguments are positional and all nineteen types differ, so a reordering that misaligns them
     * fails to compile. At runtime, any type without a definition in the scope makes Koin abort
     * the whole resolution, including the RegisterOrderResponsePresenter built along the way.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SendOrderStepsPresenter = SendOrderStepsPresenter(
        scope.get<Session>(),
        scope.get<RegisterOrderResponsePresenter>(),
        scope.get<PutUpdateUserTask>(),
        scope.get<CheckOutTrackingWrapper>(),
        scope.get<RecentlyOrderedValidator>(),
        scope.get<CheckoutSendOrderFailed>(),
        scope.get<OrderBuilder>(),
        scope.get<MarketingCampaignTrackingWrapper>(),
        scope.get<TermsAndConditionsComponent>(),
        scope.get<JokerHelper>(),
        scope.get<PaymentDataRepository>(),
        scope.get<OnlinePaymentTokenRepository>(),
        scope.get<DemandCapacityRepository>(),
        scope.get<CheckOutValidator>(),
        scope.get<CheckoutStateRepository>(),
        scope.get<PaymentDataProvider>(),
        scope.get<GreenWidgetViewModel>(),
        scope.get<ContactLessWidgetViewModel>(),
        scope.get<TipCheckoutHelper>()
    )
}
