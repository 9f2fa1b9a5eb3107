/*
 * Registers the payment objects in a Koin module so that consumers can resolve them by type. The
 * deeplink handler, data creators and helpers are single definitions: each is created lazily once
 * per Koin container and then shared. Presenters, flows and tracking objects are factories, built
 * anew on each lookup. Constructor arguments come from get(), so each dependency they need must be
 * bound somewhere in the Koin graph.
 */
package com.renretix.di.koin.modules

import com.renretix.commons.flows.pdk.CardFormFlow
import com.renretix.commons.flows.pdk.PaymentGatewayFlow
import com.renretix.di.ext.androidContext
import com.renretix.di.hilt.HiltProviderToKoin
import com.renretix.models.models.payment.PaymentDataProvider
import com.renretix.models.payments.callbacks.PaymentProviderTokenInfo
import com.renretix.paymentmethods.CardChooserTracking
import com.renretix.paymentmethods.fintech.delivery.deeplinks.FintechPaymentMethodDeeplinkHandler
import com.renretix.paymentmethods.fintech.delivery.payments.PaymentMethodSelectionPresenter
import com.renretix.paymentmethods.fintech.domain.tracking.PaymentMethodSelectionTracking
import com.renretix.paymentmethods.fintech.infrastructure.PaymentMethodSelectionCCDataHelper
import com.renretix.paymentmethods.fintech.infrastructure.PaymentMethodSelectionDataCreator
import com.renretix.paymentmethods.flows.CardFormFlowImpl
import com.renretix.paymentmethods.flows.PaymentGatewayFlowImpl
import com.renretix.paymentmethods.presenter.PaymentMethodsCCDataHelper
import com.renretix.paymentmethods.presenter.PaymentMethodsTracking
import com.renretix.paymentmethods.presenter.PaymentMethodsVMCreator
import com.renretix.paymentui.businesslogic.tracking.PaymentChooserTracking
import com.renretix.wallet.delivery.checkout.PaymentMethodWidget
import dagger.hilt.EntryPoints
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * These bindings exist only once this module is loaded into Koin; a get() for a type with no
 * definition fails when it is resolved.
 */
val paymentModule: Module = module {
    single {
        FintechPaymentMethodDeeplinkHandler(get(), get(), get(), get(), get())
    }
    single {
        PaymentMethodSelectionDataCreator()
    }
    single { com.renretix.paymentmethods.fintech.delivery.qr.QrPaymentMethodHelper(get()) }
    single {
        PaymentMethodWidget(get())
    }
    single {
        PaymentDataProvider()
    }
    single {
        PaymentMethodsCCDataHelper(get(), get())
    }
    single {
        PaymentMethodSelectionCCDataHelper(get(), get())
    }
    // A factory rather than a single, so each injection site gets a fresh presenter that keeps no
    // state from an earlier one.
    factory {
        PaymentMethodSelectionPresenter(get(), get(), get(), get())
    }
    // Bridges Hilt into Koin: each lookup asks the Hilt entry point on the Android context for the
    // token info, so androidContext() must already be set when this is resolved.
    factory<PaymentProviderTokenInfo> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getPaymentProviderTokenInfo()
    }
    factory<PaymentGatewayFlow> {
        PaymentGatewayFlowImpl()
    }
    factory<CardFormFlow> {
        CardFormFlowImpl()
    }
    // Binds CardChooserTracking under the PaymentChooserTracking interface, while the next
    // definition binds the concrete type separately; because both are factories, the two lookups
    // never share an instance.
    factory<PaymentChooserTracking> {
        CardChooserTracking(get(), get())
    }
    factory {
        CardChooserTracking(get(), get())
    }
    factory {
        PaymentMethodsVMCreator()
    }
    factory {
        PaymentMethodsTracking()
    }
    factory {
        PaymentMethodSelectionTracking()
    }


}
