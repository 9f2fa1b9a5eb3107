package com.renretix.checkout.di

import com.renretix.cart.service.CartManager
import com.renretix.checkout.businesslogic.entities.OrderBuilder
import com.renretix.checkout.businesslogic.handlers.validators.CheckoutValidator
import com.renretix.checkout.businesslogic.tracking.CheckOutTracking
import com.renretix.checkout.businesslogic.viewmodels.CheckOutViewModel
import com.renretix.checkout.businesslogic.viewmodels.ContactLessWidgetViewModel
import com.renretix.checkout.businesslogic.viewmodels.GreenWidgetViewModel
import com.renretix.checkout.services.repositories.CheckoutRepository
import com.renretix.checkout.services.repositories.CheckoutSupportFwfManager
import com.renretix.checkout.services.repositories.GetCheckoutConfiguration
import com.renretix.checkout.services.repositories.GetMarketingCampaignTracking
import com.renretix.checkout.services.repositories.GetRecentlyOrdered
import com.renretix.checkout.services.repositories.PostTermsAndConditions
import com.renretix.checkout.services.repositories.PutUserForCountry
import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.commons.properties.AppProperties
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.demandcapacity.DemandCapacityRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentDataProvider
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.payments.callbacks.PaymentProviderTokenInfo
import com.renretix.models.payments.repositories.OnlinePaymentTokenRepository
import com.renretix.models.payments.repositories.PaymentDataRepository
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.servicecore.helpers.IpAddressUtil
import com.renretix.servicecore.internal.localstorage.Preferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for CheckOutViewModel, usable wherever a Scope-and-parameters definition lambda is
 * expected. Every dependency is resolved from the scope by type, so each of these types must be
 * bound in a loaded module or creation fails at the first missing one. The definition parameters
 * are ignored, so callers cannot pass per-instance values. Arguments are named, so reordering them
 * here does not change wiring, but adding a constructor parameter needs a matching get here. The
 * PaymentState binding is passed as paymentState, and ContactLessWidgetViewModel and
 * GreenWidgetViewModel are taken from the same scope, so their lifetime follows however those
 * types are declared.
 */
internal object CheckOutViewModelDefinition : Function2<Scope, DefinitionParameters, CheckOutViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CheckOutViewModel = CheckOutViewModel(
        getCheckoutConfiguration = scope.get<GetCheckoutConfiguration>(),
        checkoutFwfManager = scope.get<CheckoutSupportFwfManager>(),
        checkoutRepository = scope.get<CheckoutRepository>(),
        demandCapacityRepository = scope.get<DemandCapacityRepository>(),
        shopDataRepository = scope.get<ShopDataRepository>(),
        checkoutValidator = scope.get<CheckoutValidator>(),
        getRecentlyOrdered = scope.get<GetRecentlyOrdered>(),
        checkoutStateRepository = scope.get<CheckoutStateRepository>(),
        postTermsAndConditions = scope.get<PostTermsAndConditions>(),
        locationDataRepository = scope.get<LocationDataRepository>(),
        checkOutTracking = scope.get<CheckOutTracking>(),
        paymentState = scope.get<PaymentState>(),
        getMarketingCampaignTracking = scope.get<GetMarketingCampaignTracking>(),
        preferences = scope.get<Preferences>(),
        session = scope.get<Session>(),
        putUserForCountry = scope.get<PutUserForCountry>(),
        paymentStateRepository = scope.get<PaymentStateRepository>(),
        paymentDataRepository = scope.get<PaymentDataRepository>(),
        appProperties = scope.get<AppProperties>(),
        onlinePaymentTokenManager = scope.get<OnlinePaymentTokenRepository>(),
        paymentDataProvider = scope.get<PaymentDataProvider>(),
        paymentProviderTokenInfo = scope.get<PaymentProviderTokenInfo>(),
        contactLessWidgetViewModel = scope.get<ContactLessWidgetViewModel>(),
        greenWidgetViewModel = scope.get<GreenWidgetViewModel>(),
        cartManager = scope.get<CartManager>(),
        orderBuilder = scope.get<OrderBuilder>(),
        ipAddressUtil = scope.get<IpAddressUtil>(),
        tipCheckoutHelper = scope.get<TipCheckoutHelper>(),
        jokerHelper = scope.get<JokerHelper>(),
    )
}
