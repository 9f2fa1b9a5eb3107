package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationApiClient
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationApiClientImpl
import com.renretix.groceries_shops_cart.services.repositories.RecommendedProductsApiClient
import com.renretix.groceries_shops_cart.services.repositories.RecommendedProductsApiClientImpl
import org.koin.dsl.module

/**
 * Koin module that binds two API client interfaces to their implementations as factories, so each
 * request builds a new client; each constructor takes three dependencies that the container
 * resolves by type.
 */
internal val sharedRepositoryModule = module {
    factory<IdentityCardValidationApiClient> { IdentityCardValidationApiClientImpl(get(), get(), get()) }
    factory<RecommendedProductsApiClient> { RecommendedProductsApiClientImpl(get(), get(), get()) }
}
