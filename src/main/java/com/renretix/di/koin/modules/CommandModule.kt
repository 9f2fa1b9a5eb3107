/*
 * Registers shop-list, search and order-status collaborators with Koin. Two definitions are shared
 * singletons; the rest are factories that build a new object on each lookup and fill constructor
 * arguments with get(). The last two entries are fetched from the Hilt graph through an entry
 * point.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.di.hilt.HiltProviderToKoin
import com.renretix.gtmtracking.shoplist.ShopListTrackerState
import com.renretix.handlers.gtmtracking.bannerpromo.BannerPromoGTMHandler
import com.renretix.handlers.gtmtracking.orderstatus.OrderStatusTrackingWrapper
import com.renretix.converters.orderstatus.receipt.OrderStatusReceiptWrapper
import com.renretix.managers.ShopFiltersManagerImpl
import com.renretix.presenters.orderstatus.OrderStatusHelper
import com.renretix.presenters.orderstatus.detail.OrderStatusContextWrapper
import com.renretix.services.restaurantmanager.interfaces.ShopFiltersManager
import com.renretix.services.restaurantmanager.paging.PagingManager
import com.renretix.shoplist.search.suggestedSearch.SearchConverter
import com.renretix.shoplist.search.suggestedSearch.SearchSuggestedContextWrapper
import com.renretix.shoplist.ui.presenter.tracking.SwimLaneTrackingHandler
import com.renretix.shoplist.wrappers.ShopListContextWrapper
import com.renretix.shoplist.wrappers.ShopListContextWrapperImpl
import com.renretix.shoplist.wrappers.ShopListTrackingWrapper
import com.renretix.shoplist.wrappers.ShopListTrackingWrapperImpl
import dagger.hilt.EntryPoints
import org.koin.dsl.module

val commandModule = module {
    // single keeps one instance for the lifetime of this Koin context, so every consumer sees the
    // same tracker state.
    single { ShopListTrackerState() }
    single { BannerPromoGTMHandler() }
    factory { SwimLaneTrackingHandler() }
    factory { PagingManager() }
    // The implementation is bound twice, under the interface and under its own type, and each
    // lookup creates a separate object.
    factory<ShopFiltersManager> { ShopFiltersManagerImpl() }
    factory { ShopFiltersManagerImpl() }

    // Each get() is resolved by type at creation time and throws at runtime if no definition
    // matches.
    factory<ShopListContextWrapper> { ShopListContextWrapperImpl(get(), get()) }
    factory { OrderStatusHelper(get()) }
    factory { OrderStatusReceiptWrapper(get(), get(), get()) }
    factory { SearchSuggestedContextWrapper(get()) }
    factory { OrderStatusContextWrapper(get(), get()) }

    factory<ShopListTrackingWrapper> { ShopListTrackingWrapperImpl(get(), get()) }
    factory { OrderStatusTrackingWrapper(get()) }
    factory { SearchConverter() }
    // These two are provided by the Hilt graph and bridged into Koin
    factory { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getHomeViewContextWrapper() }
    factory { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getShopListDispatcher() }
}
