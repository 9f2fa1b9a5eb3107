/*
 * Registers tracking handlers, context wrappers and helpers for the shop list, search, order
 * status and chat with Koin. The `single` entries give every consumer one shared instance. The
 * `factory` entries build a new object on each injection. Each `get()` argument is resolved by
 * type, so those types must be registered in a module loaded together with this one.
 */
package com.renretix.koin

import android.content.Context
import com.renretix.converters.orderstatus.receipt.OrderStatusReceiptWrapper
import com.renretix.di.ext.androidApplication
import com.renretix.gtmtracking.shoplist.ShopListDispatcher
import com.renretix.handlers.gtmtracking.bannerpromo.BannerPromoGTMHandler
import com.renretix.handlers.gtmtracking.orderstatus.OrderStatusTrackingWrapper
import com.renretix.handlers.gtmtracking.orderstatus.chat.ChatRiderGTMHandler
import com.renretix.handlers.gtmtracking.referraltracking.ReferralTrackingWrapper
import com.renretix.managers.ShopFiltersManagerImpl
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.payments.repositories.PaymentMethodsRepository
import com.renretix.presenters.chat.OnlineHelpTrackingHandler
import com.renretix.presenters.orderstatus.OrderStatusHelper
import com.renretix.presenters.orderstatus.detail.OrderStatusContextWrapper
import com.renretix.services.restaurantmanager.interfaces.ShopFiltersManager
import com.renretix.services.restaurantmanager.paging.PagingManager
import com.renretix.shoplist.search.suggestedSearch.SearchConverter
import com.renretix.shoplist.search.suggestedSearch.SearchSuggestedContextWrapper
import com.renretix.shoplist.ui.presenter.tracking.SwimLaneTrackingHandler
import com.renretix.shoplist.wrappers.HomeViewContextWrapper
import com.renretix.shoplist.wrappers.HomeViewContextWrapperImpl
import com.renretix.shoplist.wrappers.ShopListContextWrapper
import com.renretix.shoplist.wrappers.ShopListContextWrapperImpl
import com.renretix.shoplist.wrappers.ShopListTrackingWrapper
import com.renretix.shoplist.wrappers.ShopListTrackingWrapperImpl
import com.renretix.utils.ShopUtils
import org.koin.dsl.module

val commandModule = module {

    // Held as a singleton, so every injector shares the same `ShopListTrackerState`, and its state
    // lives as long as the Koin container.
    single {
        com.renretix.gtmtracking.shoplist.ShopListTrackerState()
    }

    single {
        BannerPromoGTMHandler()
    }

    // Factories keep no state between injections, because each request gets its own instance.
    factory {
        SwimLaneTrackingHandler()
    }

    factory {
        PagingManager()
    }

    // Bound to the `ShopFiltersManager` interface, so only requests for that interface type match
    // this definition.
    factory<ShopFiltersManager> {
        ShopFiltersManagerImpl()
    }

    factory {
        ChatRiderGTMHandler()
    }

    // Requests for the concrete `ShopFiltersManagerImpl` type match this definition instead, and
    // they also get a fresh instance.
    factory {
        ShopFiltersManagerImpl()
    }

    factory<ShopListContextWrapper> {
        ShopListContextWrapperImpl(get(), get())
    }

    factory {
        ReferralTrackingWrapper(get())
    }

    factory {
        OrderStatusHelper(get())
    }

    factory {
        OrderStatusReceiptWrapper(get(), get(), get())
    }

    factory {
        SearchSuggestedContextWrapper(get())
    }

    // Explicit type arguments fix which definition fills each parameter. `OrderStatusHelper` comes
    // from the factory above, so each wrapper gets its own helper.
    factory { OrderStatusContextWrapper(
        get<Context>(),
        get<Session>(),
        get<OrderStatusHelper>(),
        get<ShopUtils>(),
        get<CurrentState>(),
        get<PaymentMethodsRepository>()
    ) }

    factory<ShopListTrackingWrapper> {
        ShopListTrackingWrapperImpl(get(), get())
    }

    factory {
        OrderStatusTrackingWrapper(
            get(),
            get(),
            get()
        )
    }

    factory {
        SearchConverter()
    }

    // Takes its context from `androidApplication()` rather than from a `get<Context>()` lookup.
    factory<HomeViewContextWrapper> {
        HomeViewContextWrapperImpl(androidApplication())
    }

    factory {
        ShopListDispatcher(androidApplication())
    }

    factory {
        OnlineHelpTrackingHandler()
    }
}
