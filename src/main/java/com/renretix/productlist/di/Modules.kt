/*
 * Declares the Koin dependency graph for the product list feature, split by layer into flows,
 * repositories, navigation, data sources, managers, API clients, view models with use cases,
 * tracking and deep links. Each binding builds its class by calling get() for every constructor
 * argument, and Koin resolves each by type across all modules loaded together. A missing binding
 * surfaces only when that definition is first resolved. Most bindings are factories that build a
 * new instance per request, and the cache data source and deep-link handler are singletons.
 */
package com.renretix.productlist.di

import com.renretix.commons.flows.shopping.productlist.ProductListFlows
import com.renretix.models.productlist.ProductListDataRepository
import com.renretix.productlist.businesslogic.managers.ProductListTrackingManager
import com.renretix.productlist.businesslogic.managers.ProductMapperManager
import com.renretix.productlist.businesslogic.managers.impl.ProductListTracking
import com.renretix.productlist.businesslogic.managers.impl.ProductMapper
import com.renretix.productlist.businesslogic.tracking.ProductListTracker
import com.renretix.productlist.businesslogic.tracking.ProductListTrackerImpl
import com.renretix.productlist.businesslogic.usecase.FindProductListById
import com.renretix.productlist.businesslogic.viewmodels.ProductListViewModel
import com.renretix.productlist.commons.DeepLinkFlows
import com.renretix.productlist.commons.DeepLinkNavigation
import com.renretix.productlist.commons.ProductListFlowImpl
import com.renretix.productlist.navigation.ProductListDeepLinkHandler
import com.renretix.productlist.navigation.controller.ProductListNav
import com.renretix.productlist.navigation.controller.ProductListNavController
import com.renretix.productlist.services.apiclient.ProductListApiClient
import com.renretix.productlist.services.apiclient.SupportProductListApiClient
import com.renretix.productlist.services.apiclient.client.ProductListApiClientImpl
import com.renretix.productlist.services.apiclient.client.SupportProductListApiClientImpl
import com.renretix.productlist.services.cache.ProductListCacheDataSource
import com.renretix.productlist.services.repositories.ProductListDataRepositoryImpl
import com.renretix.productlist.services.repositories.ProductListRepository
import com.renretix.productlist.services.repositories.ShopsRepository
import com.renretix.productlist.services.source.CacheDataSource
import com.renretix.productlist.services.source.ProductListDataSource
import com.renretix.productlist.services.source.ProductListSupportDataSource
import com.renretix.productlist.services.source.impl.ProductListDataSourceImpl
import com.renretix.productlist.services.source.impl.ProductListSupportDataSourceImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * DeepLinkNavigation needs no arguments, while ProductListFlowImpl takes one dependency that Koin
 * resolves from the graph by its parameter type.
 */
val flowModule = module {
    factory<DeepLinkFlows> { DeepLinkNavigation() }
    factory<ProductListFlows> { ProductListFlowImpl(get()) }
}

val repositoryModule = module {
    factory<ShopsRepository> { ShopsRepository(get()) }
    // The five get() calls fill five constructor arguments by type, so a change to the
    // constructor's parameters must be matched here.
    factory<ProductListRepository> { ProductListRepository(get(), get(), get(), get(), get()) }
    factory<ProductListDataRepository> { ProductListDataRepositoryImpl(get()) }
}

val navModule = module {
    factory<ProductListNavController> { ProductListNav(get()) }
}

val dataSourceModule = module {
    // single keeps one cache instance for the whole Koin context, so every consumer that asks for
    // CacheDataSource shares the same cached state; a factory would hand each one a fresh cache.
    single<CacheDataSource> { ProductListCacheDataSource() }
    factory<ProductListSupportDataSource> { ProductListSupportDataSourceImpl(get()) }
    // This is a factory, so each resolution builds a new data source, yet any argument of type
    // CacheDataSource still comes from the single defined above.
    factory<ProductListDataSource> { ProductListDataSourceImpl(get(), get()) }
}

val managerModule = module {
    factory<ProductMapperManager> { ProductMapper(get(), get(), get()) }
    factory<ProductListTrackingManager> { ProductListTracking(get()) }
}

val apiClientModule = module {
    factory<ProductListApiClient> { ProductListApiClientImpl(get(), get(), get()) }
    factory<SupportProductListApiClient> { SupportProductListApiClientImpl(get(), get(), get()) }
}

val scopesModule = module {
    // viewModel ties the instance to the Android ViewModel lifecycle, so it survives configuration
    // changes instead of being rebuilt on each request like the factories.
    viewModel { ProductListViewModel(get(), get(), get(), get()) }
    factory<FindProductListById> { FindProductListById(get()) }
}

val trackingModule = module {
    factory<ProductListTracker> { ProductListTrackerImpl() }
}

val deepLinkModule = module {
    // With no explicit type the handler is registered under its own class, and one instance is
    // shared.
    single { ProductListDeepLinkHandler() }
}
