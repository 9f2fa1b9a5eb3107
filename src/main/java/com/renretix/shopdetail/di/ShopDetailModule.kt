/*
 * Registers Koin definitions for the shop detail feature, binding API client and repository
 * interfaces to their implementations and supplying use cases and view models. Definitions are
 * resolved lazily by type when requested, so the RestaurantDetailApiClient factory feeds the
 * RestaurantDetailRepository factory whatever their declaration order. ApiClient, ApiManager and
 * ServiceErrorManager must already be resolvable in the Koin graph when anything here is
 * requested.
 */
package com.renretix.shopdetail.di

import com.renretix.deeplinks.viewmodel.RestaurantSearchResultsViewModel
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.shopdetail.api.customernotes.CustomerNotesApiClient
import com.renretix.shopdetail.api.customernotes.CustomerNotesApiClientImpl
import com.renretix.shopdetail.api.repeatdishes.RepeatDishesClient
import com.renretix.shopdetail.api.repeatdishes.RepeatDishesClientImpl
import com.renretix.shopdetail.performance.FoodShopDetailTraceHandler
import com.renretix.shopdetail.performance.FoodShopDetailTraceHandlerImpl
import com.renretix.shopdetail.presenter.FavouritesHelper
import com.renretix.shopdetail.repositories.RepeatDishesRepository
import com.renretix.shopdetail.repositories.RepeatDishesRepositoryImpl
import com.renretix.shopdetail.repositories.RestaurantDetailRepository
import com.renretix.shopdetail.repositories.RestaurantDetailRepositoryImpl
import com.renretix.shopdetail.services.apiclient.RestaurantDetailApiClient
import com.renretix.shopdetail.services.apiclient.RestaurantDetailApiClientImpl
import com.renretix.shopdetail.usecases.GetRepeatDishes
import com.renretix.shopdetail.usecases.GetRestaurantMenuV2UseCase
import com.renretix.shopdetail.viewmodel.ImageProviderViewModel
import com.renretix.shopdetail.viewmodel.InformationFragmentViewModel
import com.renretix.shopdetail.viewmodel.RepeatDishesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val foodShopDetailModule = module {
    // factory builds a fresh instance on every lookup, and the type argument makes callers ask for
    // the interface rather than the Impl class.
    factory<RestaurantDetailApiClient> {
        RestaurantDetailApiClientImpl(
            get<ApiClient>(),
            get<ApiManager>(),
            get<ServiceErrorManager>()
        )
    }
    factory<RestaurantDetailRepository> {
        RestaurantDetailRepositoryImpl(
            get<RestaurantDetailApiClient>()
        )
    }
    factory<CustomerNotesApiClient> {
        CustomerNotesApiClientImpl(
            get<ApiClient>(),
            get<ApiManager>(),
            get<ServiceErrorManager>()
        )
    }
    factory { FavouritesHelper(get()) }
    factory<RepeatDishesRepository> { RepeatDishesRepositoryImpl(get()) }
    // Each bare get() is resolved from the matching constructor parameter's type, so these three
    // arguments follow the constructor signature.
    factory<RepeatDishesClient> { RepeatDishesClientImpl(get(), get(), get()) }
    factory { GetRestaurantMenuV2UseCase(get()) }
    factory { GetRepeatDishes(get()) }
    // viewModel definitions go through the Android ViewModel machinery, so one instance survives
    // configuration changes within its owner.
    viewModel { RepeatDishesViewModel(get(), get()) }
    // Adding a constructor parameter to this view model needs another get() here, or this
    // definition stops compiling.
    viewModel { InformationFragmentViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ImageProviderViewModel(get(), get()) }
    viewModel { RestaurantSearchResultsViewModel(get()) }
    // single keeps one shared trace handler for as long as the Koin container lives, unlike the
    // factories above.
    single<FoodShopDetailTraceHandler> { FoodShopDetailTraceHandlerImpl() }
}
