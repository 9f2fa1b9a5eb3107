/*
 * Sets up the Koin dependencies for the payment screens. Each single entry builds one shared
 * instance per Koin container, and each factory entry builds a new one on every request. The
 * lambdas only run when an instance is requested, so declaration order does not matter. Context,
 * PaymentState, Session and CheckoutStateRepository are resolved from other definitions in the
 * container.
 */
package com.renretix.koin

import android.content.Context
import com.renretix.commons.flows.pdk.CardFormFlow
import com.renretix.commons.flows.pdk.PaymentGatewayFlow
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentDataProvider
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.payments.callbacks.PaymentProviderTokenInfo
import com.renretix.paymentmethods.CardChooserTracking
import com.renretix.paymentmethods.PaymentProviderTokenInfoImpl
import com.renretix.paymentmethods.flows.CardFormFlowImpl
import com.renretix.paymentmethods.flows.PaymentGatewayFlowImpl
import com.renretix.paymentmethods.presenter.PaymentMethodsCCDataHelper
import com.renretix.paymentmethods.presenter.PaymentMethodsTracking
import com.renretix.paymentmethods.presenter.PaymentMethodsVMCreator
import com.renretix.paymentui.businesslogic.tracking.PaymentChooserTracking
import com.renretix.wallet.delivery.checkout.PaymentMethodWidget
import org.koin.dsl.module

val paymentModule = module {
    single { PaymentMethodWidget(get<Context>()) }
    single { PaymentDataProvider() }
    // The factory looks up PaymentState again on every request, so each token info wraps whatever
    // the container returns for PaymentState at that moment.
    factory<PaymentProviderTokenInfo> { PaymentProviderTokenInfoImpl(get<PaymentState>()) }
    factory { CardChooserTracking(get<PaymentMethodsCCDataHelper>()) }
    single { PaymentMethodsCCDataHelper(get<Session>(), get<CheckoutStateRepository>()) }
    factory<PaymentGatewayFlow> { PaymentGatewayFlowImpl() }
    factory<CardFormFlow> { CardFormFlowImpl() }
    // Asking for CardChooserTracking directly or through this PaymentChooserTracking binding gives
    // a new instance each time. All of these instances share the single
    // PaymentMethodsCCDataHelper.
    factory<PaymentChooserTracking> { CardChooserTracking(get<PaymentMethodsCCDataHelper>()) }
    factory { PaymentMethodsVMCreator() }
    factory { PaymentMethodsTracking() }
}
