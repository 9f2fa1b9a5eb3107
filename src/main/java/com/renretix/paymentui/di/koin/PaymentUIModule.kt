/*
 * Declares the Koin bindings for the payment chooser, card scanning and card form screens. Koin
 * builds each object lazily on request by resolving its constructor arguments with get(). Factory
 * bindings hand out a new instance on every request, the single binding keeps one shared instance,
 * and viewModel bindings scope instances to the requesting screen. Because resolution happens at
 * request time, the order of declarations inside the block does not matter.
 */
package com.renretix.paymentui.di.koin

import com.renretix.baseui.imageloader.deprecated.ImageLoader
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.payments.repositories.WebPayOneClickWrapper
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.paymentui.businesslogic.tracking.PaymentChooserTracking
import com.renretix.paymentui.businesslogic.tracking.QrTracking
import com.renretix.paymentui.businesslogic.viewmodels.PaymentChooserViewModel
import com.renretix.paymentui.cardform.tracking.CardFormErrorCounter
import com.renretix.paymentui.cardform.tracking.CardFormTracking
import com.renretix.paymentui.cardform.tracking.PaymentMethodsEvents
import com.renretix.paymentui.cardform.validator.CardValidator
import com.renretix.paymentui.cardform.viewmodel.CardContainerViewModel
import com.renretix.paymentui.cardform.viewmodel.CardFormEventViewModel
import com.renretix.paymentui.cardform.viewmodel.CardFormValidationViewModel
import com.renretix.paymentui.cardform.viewmodel.CardFormViewModel
import com.renretix.paymentui.commons.CardScanFlow
import com.renretix.paymentui.commons.CardScanFlowImpl
import com.renretix.paymentui.commons.PaymentChooserFlow
import com.renretix.paymentui.commons.PaymentChooserFlowImpl
import com.renretix.paymentui.deeplinks.PaymentChooserDeeplinkHandler
import com.renretix.routing.businesslogic.DeeplinkRouter

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for payment UI components.
 * Configures dependency injection for payment chooser and card form components.
 */
val paymentUIModule: Module = module {

    factory<PaymentChooserFlow> { PaymentChooserFlowImpl(get<DeeplinkRouter>()) }

    factory<CardScanFlow> { CardScanFlowImpl() }

    // Each CardFormTracking resolves its own PaymentMethodsEvents from the factory declared
    // further down, so two trackers never share that object.
    factory<CardFormTracking> {
        CardFormTracking(
            get<PaymentMethodsEvents>(),
            get<PaymentStateRepository>(),
            get<CheckoutStateRepository>()
        )
    }

    // As a single, one QrTracking lives for the whole Koin container, and every consumer gets that
    // same instance along with the repositories it captured.
    single<QrTracking> {
        QrTracking(
            get<LocationDataRepository>(),
            get<CheckoutStateRepository>(),
            get<PaymentStateRepository>()
        )
    }

    factory<PaymentMethodsEvents> {
        PaymentMethodsEvents()
    }

    factory<CardFormErrorCounter> { CardFormErrorCounter() }

    factory<CardValidator> { CardValidator() }

    // The card form's brand list loads its option images with the older loader, which no other loaded module binds.
    factory<ImageLoader> { ImageLoader(androidContext()) }

    // The viewModel DSL keeps this instance with the requesting ViewModelStoreOwner across
    // configuration changes, and Koin throws if any of the four dependencies cannot be resolved.
    viewModel {
        PaymentChooserViewModel(get<ShopDataRepository>(), get<WebPayOneClickWrapper>(), get<UserDataRepository>(), get<PaymentChooserTracking>())
    }
    // Each owner gets its own instance of these four view models.
    viewModel { CardFormViewModel() }
    viewModel { CardFormValidationViewModel() }
    viewModel { CardFormEventViewModel() }
    viewModel { CardContainerViewModel() }

    factory<PaymentChooserDeeplinkHandler> { PaymentChooserDeeplinkHandler() }
}
