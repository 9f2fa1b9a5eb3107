/*
 * Koin bindings that wire the order-status repositories, the feature-flag data path and the
 * deeplink handlers to the service-core clients. Every binding is a factory, so each injection
 * builds a new object and none of them is shared. The order, in-progress and order-detail
 * repositories all resolve the same ApiClient and ApiManager bindings from the graph. Flags chain
 * from FwfExecutor through FlagNetworkDataSource into FlagsRepository, and the deeplink handlers
 * build their use cases inline instead of resolving them.
 */
package com.renretix.orderstatus.di.modules

import com.renretix.alchemist.lite.services.repositories.BEComponentRepository
import com.renretix.commons.flows.orderstatus.OrderStatusFlows
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.orderstatus.commons.FlowImpl
import com.renretix.orderstatus.bdui.repositories.OrderStatusComponentsRepository
import com.renretix.orderstatus.deeplinks.OrderDetailsDeeplinkHandler
import com.renretix.orderstatus.deeplinks.OrderInProgressDeeplinkHandler
import com.renretix.orderstatus.businesslogic.usecases.CurrentOrdersV2UseCase
import com.renretix.orderstatus.services.repositories.flag.FlagNetworkDataSource
import com.renretix.orderstatus.services.repositories.flag.FlagNetworkDataSourceImpl
import com.renretix.orderstatus.services.repositories.flag.FlagsRepository
import com.renretix.orderstatus.services.repositories.flag.FlagsRepositoryImpl
import com.renretix.orderstatus.services.repositories.order.OrderInProgressRepository
import com.renretix.orderstatus.services.repositories.order.OrderInProgressRepositoryImpl
import com.renretix.orderstatus.services.repositories.order.OrderRepository
import com.renretix.orderstatus.services.repositories.order.OrderRepositoryImpl
import com.renretix.orderstatus.businesslogic.usecases.ShareOrderStatusUseCase
import com.renretix.orderstatus.deeplinks.ShareOrderStatusDeeplinkServiceHandler
import com.renretix.orderstatus.services.repositories.order.ShareOrderStatusRepository
import com.renretix.orderstatus.services.repositories.order.ShareOrderStatusRepositoryImpl
import com.renretix.orderstatus.services.apiclient.shareorderstatus.ShareOrderStatusServiceApi
import com.renretix.orderstatus.services.repositories.orderdetail.OrderDetailRepository
import com.renretix.orderstatus.services.repositories.orderdetail.OrderDetailRepositoryImpl
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import org.koin.dsl.module

/**
 * The ApiClient, ApiManager, FwfExecutor, RetrofitGenerator and OrderStatusFlows bindings must
 * come from other loaded modules. Koin resolves a get only when an instance is created, so a
 * missing binding fails at injection, not at startup.
 */
val repositoryModule = module {
    factory<OrderRepository> { OrderRepositoryImpl(get<ApiClient>(), get<ApiManager>()) }
    factory<FlagNetworkDataSource> { FlagNetworkDataSourceImpl(get<FwfExecutor>()) }
    // This resolves the factory above, so each FlagsRepository gets its own FlagNetworkDataSource
    // and its own call into FwfExecutor.
    factory<FlagsRepository> { FlagsRepositoryImpl(get<FlagNetworkDataSource>()) }
    factory<OrderInProgressRepository> { OrderInProgressRepositoryImpl(get<ApiClient>(), get<ApiManager>()) }
    factory<OrderDetailRepository> { OrderDetailRepositoryImpl(get<ApiClient>(), get<ApiManager>()) }
    // Because this is a factory, createRetrofit runs again on every injection and builds a fresh
    // service proxy each time.
    factory<ShareOrderStatusRepository> {
        ShareOrderStatusRepositoryImpl(
            // Its client is named on the interface (ServiceClient), which the servicecore generator reads.
            get<RetrofitGenerator>().createRetrofit(ShareOrderStatusServiceApi::class.java)
        )
    }
    // The same class is bound twice, here under the interface and on the next line under its own
    // type. Each binding creates a separate object, so the two consumers never share state.
    factory<BEComponentRepository> { OrderStatusComponentsRepository() }
    factory { OrderStatusComponentsRepository() }
    // The flows are registered under OrderStatusFlows; the handler starts the order detail through
    // the FlowImpl the module binds there.
    factory { OrderDetailsDeeplinkHandler(get(), get(), get(), get<OrderStatusFlows>() as FlowImpl) }
    // The share-status link's service (os/v2/shareStatus): the order's share address from the share-orders service.
    factory { ShareOrderStatusDeeplinkServiceHandler(ShareOrderStatusUseCase(get()), get(), get()) }
    // The in-progress orders' service link (os/inProgress): the signed-in user's current orders in progress.
    factory { OrderInProgressDeeplinkHandler(get(), get(), CurrentOrdersV2UseCase(get(), get())) }
}
