package com.renretix.checkout.di

import com.renretix.checkout.services.repositories.CheckoutDynamicRepository
import com.renretix.checkout.services.repositories.CheckoutDynamicRepositoryImpl
import com.renretix.checkout.services.repositories.CheckoutFwfDataSource
import com.renretix.checkout.services.repositories.CheckoutFwfRepository
import com.renretix.checkout.services.repositories.CheckoutRepository
import org.koin.dsl.module

/**
 * Only the repository bindings live here. CheckoutRepository and CheckoutFwfDataSource are single,
 * so every consumer shares one instance. The other two are factory bindings and get a new instance
 * on each lookup.
 */
internal val repositoryModule = module {
    single { CheckoutRepository(get(), get()) }
    single { CheckoutFwfDataSource() }
    factory {
        CheckoutFwfRepository(
            checkoutFwfDataSource = get(),
        )
    }
    // The cast binds this definition under the CheckoutDynamicRepository interface, so callers
    // must request the interface type, not the Impl.
    factory { CheckoutDynamicRepositoryImpl(get()) as CheckoutDynamicRepository }
}

/**
 * Every service is a factory binding, so each injection builds a fresh object with dependencies
 * resolved from the current scope.
 */
internal val serviceModule = module {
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
