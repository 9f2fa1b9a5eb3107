/*
 * Declares the Koin dependency graph for checkout: field validators, view renderers, repositories
 * and service helpers, each in its own module. All these modules must be loaded into the same Koin
 * application for the get() calls to resolve. Each get() is filled by type when an instance is
 * created, so declaration order does not matter, but a type with no definition fails only when
 * first requested. A factory builds a new instance per request; a single is shared for the
 * container's lifetime.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.handlers.validators.CheckoutValidator
import com.renretix.checkout.businesslogic.handlers.validators.CheckoutValidatorImpl
import com.renretix.checkout.businesslogic.handlers.validators.DeliveryTimeFieldValidator
import com.renretix.checkout.businesslogic.handlers.validators.DeliveryTypeAndPhoneFieldValidator
import com.renretix.checkout.businesslogic.handlers.validators.DocumentFieldValidator
import com.renretix.checkout.businesslogic.handlers.validators.MandatoryAmountFieldValidator
import com.renretix.checkout.businesslogic.handlers.validators.PaymentMethodFieldValidator
import com.renretix.checkout.businesslogic.handlers.validators.PhoneFieldValidator
import com.renretix.checkout.view.adapter.CheckoutActionableViewRenderer
import com.renretix.checkout.view.adapter.CheckoutContactLessViewRenderer
import com.renretix.checkout.view.adapter.CheckoutDonationsViewRenderer
import com.renretix.checkout.view.adapter.CheckoutInputViewRenderer
import com.renretix.checkout.view.adapter.CheckoutTermsAndConditionsViewRenderer
import com.renretix.checkout.view.adapter.CheckoutTipsTotalAmountViewRenderer
import com.renretix.checkout.view.adapter.CheckoutTipsViewRenderer
import com.renretix.checkout.view.adapter.CheckoutTitleViewRenderer
import com.renretix.checkout.view.adapter.PaymentMethodViewRenderer
import com.renretix.checkout.services.repositories.CheckoutDynamicRepository
import com.renretix.checkout.services.repositories.CheckoutDynamicRepositoryImpl
import com.renretix.checkout.services.repositories.CheckoutFwfDataSource
import com.renretix.checkout.services.repositories.CheckoutFwfDataSourceImpl
import com.renretix.checkout.services.repositories.CheckoutFwfRepository
import com.renretix.checkout.services.repositories.CheckoutRepository
import com.renretix.checkout.services.repositories.CheckoutRepositoryImpl
import org.koin.dsl.module

/**
 * Koin declarations of the checkout validators
 */
val fieldsValidatorsModule = module {
    // These two validators come from named definition values instead of inline lambdas, so their
    // constructor wiring is set in those values.
    factory(definition = AddressFieldValidatorFactory)
    factory(definition = CashAmountFieldValidatorFactory)
    factory { DeliveryTimeFieldValidator(get(), get()) }
    factory { DocumentFieldValidator(get(), get(), get()) }
    factory { MandatoryAmountFieldValidator(get(), get(), get()) }
    factory { PaymentMethodFieldValidator(get(), get(), get()) }
    factory { DeliveryTypeAndPhoneFieldValidator(get()) }
    factory { PhoneFieldValidator(get(), get(), get()) }
    // The cast makes the lambda's type CheckoutValidator, so Koin registers this definition under
    // the interface and get<CheckoutValidator>() resolves, while a request for
    // CheckoutValidatorImpl itself finds no definition. Each of the eight get() calls is resolved
    // by its constructor parameter's type.
    factory { CheckoutValidatorImpl(get(), get(), get(), get(), get(), get(), get(), get()) as CheckoutValidator }
}

/**
 * The renderers take no constructor arguments, and as factories each injection site gets its own
 * fresh instance that shares no state with another.
 */
val renderersModule = module {
    factory { PaymentMethodViewRenderer() }
    factory { CheckoutTipsViewRenderer() }
    factory { CheckoutDonationsViewRenderer() }
    factory { CheckoutTitleViewRenderer() }
    factory { CheckoutContactLessViewRenderer() }
    factory { CheckoutActionableViewRenderer() }
    factory { CheckoutInputViewRenderer() }
    factory { CheckoutTermsAndConditionsViewRenderer() }
    factory { CheckoutTipsTotalAmountViewRenderer() }
}

val repositoryModule = module {
    // As a single, one repository is built on first request and shared by every consumer, and its
    // eleven dependencies are resolved once at that point.
    single<CheckoutRepository> { CheckoutRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // This is a single so that every CheckoutFwfRepository built by the factory below receives the
    // same data source instance.
    single<CheckoutFwfDataSource> { CheckoutFwfDataSourceImpl() }
    factory {
        CheckoutFwfRepository(
            checkoutFwfDataSource = get(),
        )
    }
    factory { CheckoutDynamicRepositoryImpl(get()) as CheckoutDynamicRepository }
}

val serviceModule = module {
    // Every resolution calls the named definition again and yields a new object.
    factory(definition = CheckoutRetrieversFactory)
    factory(definition = GetCheckoutConfigurationFactory)
    factory(definition = GetRecentlyOrderedFactory)
    factory(definition = PostTermsAndConditionsFactory)
    factory(definition = GetMarketingCampaignTrackingFactory)
    factory(definition = PutUserForCountryFactory)
    factory(definition = OrderTimesDataSourceFactory)
    factory(definition = BillingApiClientFactory)
    factory(definition = GetCartEventsFlowFactory)
}

/**
 * The checkout screens' view models, presenters, flows and helpers ([CheckoutModuleInit] declares them).
 */
val checkoutModule = module(moduleDeclaration = CheckoutModuleInit)
