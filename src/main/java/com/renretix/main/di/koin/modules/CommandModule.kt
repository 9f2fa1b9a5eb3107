/*
 * Registers the caches as singletons and everything else as factories, several of which delegate
 * to a ServiceLocator resolved from the same graph.
 */
package com.renretix.main.di.koin.modules

import com.renretix.main.services.restaurantmanager.paging.PagingManager
import com.renretix.main.shoplist.ui.presenter.tracking.SwimLaneTrackingHandler
import com.renretix.main.shoplist.wrappers.ShopListTrackingWrapper
import com.renretix.main.shoplist.wrappers.ShopListTrackingWrapperFactory
import com.renretix.main.shoplist.wrappers.ShopListTrackingWrapperImpl
import com.renretix.main.shoplist.wrappers.ShopListTrackingWrapperProvider
import l91.SwimLaneDataSourceImpl
import n81.ServiceLocator
import org.koin.dsl.module
import v81.ProductConfigurationRemoteDataSource
import v81.ShopListCache
import y91.SwimLaneDataSource
import z81.SwimLaneCache

val commandModule = module {
    // Caches
    single { ShopListCache() }
    // Like ShopListCache, one instance is shared per Koin container; the factory entries below
    // create a fresh object on every get.
    single { SwimLaneCache() }

    factory { SwimLaneTrackingHandler() }
    factory { PagingManager() }

    // Data sources
    factory<SwimLaneDataSource> { SwimLaneDataSourceImpl() }
    // Also bound by concrete type, so injecting either type gets a new, separate instance.
    factory { SwimLaneDataSourceImpl() }

    factory<ShopListTrackingWrapperFactory> { get<ServiceLocator>().shopListTrackingWrapperFactory() }
    factory<ShopListTrackingWrapper> {
        // Context and remote data source are resolved by type when each wrapper is created.
        ShopListTrackingWrapperImpl(
            context = get(),
            remoteDataSource = get()
        )
    }

    factory<ShopListTrackingWrapperProvider> { get<ServiceLocator>().shopListTrackingWrapperProvider() }

    factory<ProductConfigurationRemoteDataSource> { get<ServiceLocator>().productConfigurationRemoteDataSource() }
}
