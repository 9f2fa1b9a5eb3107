/*
 * Assembles the send-order chain of responsibility from steps zero to seven and offers three ways
 * to run it. Each step receives its successor as its first constructor argument, so the steps are
 * built from the last to the first. They share the same view models and repositories. A full run
 * starts at a fresh step zero, while the other entry points enter the shared chain midway, at step
 * five or step three.
 */
package com.renretix.checkout.businesslogic.handlers

import com.renretix.cart.service.CartManager
import com.renretix.checkout.businesslogic.entities.OrderBuilder
import com.renretix.checkout.businesslogic.entities.SendOrderStep
import com.renretix.checkout.businesslogic.tracking.CheckOutTracking
import com.renretix.checkout.businesslogic.viewmodels.CheckOutViewModel
import com.renretix.checkout.businesslogic.viewmodels.ContactLessWidgetViewModel
import com.renretix.checkout.businesslogic.viewmodels.GreenWidgetViewModel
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

/**
 * Only paymentState is kept as a property, because step zero is created later, on each run. Every
 * other argument is consumed while the steps are built.
 */
class ValidateAndSendOrder(
    checkOutViewModel: CheckOutViewModel,
    detailRowActions: DetailRowActions,
    recentlyOrdered: GetRecentlyOrdered,
    shopDataRepository: ShopDataRepository,
    checkoutStateRepository: CheckoutStateRepository,
    postTermsAndConditions: PostTermsAndConditions,
    locationDataRepository: LocationDataRepository,
    checkOutTracking: CheckOutTracking,
    private val paymentState: PaymentState,
    getMarketingCampaignTracking: GetMarketingCampaignTracking,
    preferences: Preferences,
    session: Session,
    putUserForCountry: PutUserForCountry,
    paymentStateRepository: PaymentStateRepository,
    paymentDataRepository: PaymentDataRepository,
    appProperties: AppProperties,
    onlinePaymentTokenManager: OnlinePaymentTokenRepository,
    paymentDataProvider: PaymentDataProvider,
    paymentProviderTokenInfo: PaymentProviderTokenInfo,
    contactLessWidgetViewModel: ContactLessWidgetViewModel,
    greenWidgetViewModel: GreenWidgetViewModel,
    cartManager: CartManager,
    orderBuilder: OrderBuilder,
    ipAddressUtil: IpAddressUtil,
    demandCapacityRepository: DemandCapacityRepository,
    tipCheckoutHelper: TipCheckoutHelper,
    jokerHelper: JokerHelper
) {

    /**
     * stepSeven takes no successor, which makes it the end of the chain built here. It must be
     * declared before stepSix, since property initializers run in order and stepSix takes it as an
     * argument.
     */
    private val stepSeven = SendOrderStepSeven(
        checkOutViewModel,
        checkoutStateRepository,
        contactLessWidgetViewModel,
        greenWidgetViewModel,
        paymentStateRepository,
        cartManager,
        paymentDataProvider,
        orderBuilder,
        ipAddressUtil,
        locationDataRepository,
        demandCapacityRepository,
        tipCheckoutHelper,
        shopDataRepository,
        jokerHelper
    )

    private val stepSix = SendOrderStepSix(
        stepSeven,
        session,
        putUserForCountry,
        locationDataRepository
    )

    private val stepFive = SendOrderStepFive(
        stepSix,
        getMarketingCampaignTracking,
        preferences
    )

    private val stepFour = SendOrderStepFour(
        stepFive,
        checkOutViewModel,
        paymentStateRepository,
        paymentDataRepository,
        appProperties,
        checkoutStateRepository,
        onlinePaymentTokenManager,
        paymentDataProvider,
        paymentProviderTokenInfo,
        shopDataRepository,
        session
    )

    /**
     * stepThree is kept in a field so that continueFromRecentlyOrder can enter the chain after
     * step two has stopped a run.
     */
    private val stepThree = SendOrderStepThree(
        stepFour,
        checkOutViewModel,
        checkoutStateRepository,
        postTermsAndConditions,
        locationDataRepository
    )

    private val stepTwo = SendOrderStepTwo(
        stepThree,
        checkOutViewModel,
        recentlyOrdered,
        shopDataRepository
    )

    private val stepOne = SendOrderStepOne(
        stepTwo,
        detailRowActions,
        checkOutViewModel,
        checkOutTracking
    )

    /**
     * A new step zero is built on each call, but it links to the same stepOne instance, so steps
     * one to seven persist across runs.
     */
    private fun getCheckoutResponsibilityChain(): SendOrderStep {
        return SendOrderStepZero(
            stepOne,
            paymentState
        )
    }

    /**
     * Starts at step zero. Later steps run only as far as each one passes control on; step two,
     * for example, does not call goNext when a recent order is found.
     */
    suspend fun startSendOrderSteps() {
        getCheckoutResponsibilityChain().isValid()
    }

    /**
     * Skips steps zero to four, including the rejected-card, recent-order and terms checks, and
     * begins at stepFive.
     */
    suspend fun startFromWebPayFlow() {
        stepFive.isValid()
    }

    /**
     * Resumes at the terms check and skips steps zero to two, so the recent-order query is not
     * repeated.
     */
    suspend fun continueFromRecentlyOrder() {
        stepThree.isValid()
    }
}
