package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_shops_cart.businesslogic.flags.GroceriesCrossSellingFlagManager
import com.renretix.groceries_shops_cart.businesslogic.flags.GroceriesCrossSellingFlagManagerImp
import com.renretix.groceries_shops_cart.businesslogic.handlers.CartUpdateStateHandler
import com.renretix.groceries_shops_cart.businesslogic.handlers.CartUpdateStateHandlerImpl
import com.renretix.groceries_shops_cart.businesslogic.handlers.GroceriesCartErrorHandler
import com.renretix.groceries_shops_cart.businesslogic.handlers.GroceriesCartErrorHandlerImpl
import com.renretix.groceries_shops_cart.businesslogic.tracking.IdentityCardValidationTrackingManager
import com.renretix.groceries_shops_cart.businesslogic.tracking.IdentityCardValidationTrackingManagerImp
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.SeeOrderInformationRepository
import com.renretix.groceries_shops_cart.services.adapters.LegacyLocalCartAdapter
import com.renretix.groceries_shops_cart.services.adapters.LegacyLocalCartAdapterImpl
import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import com.renretix.groceries_shops_cart.services.repositories.CartListRepositoryImpl
import com.renretix.groceries_shops_cart.services.repositories.GroceriesCartRepositoryImpl
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationRepository
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationRepositoryImp
import com.renretix.groceries_shops_cart.services.repositories.RecommendedProductsRepository
import com.renretix.groceries_shops_cart.services.repositories.RecommendedProductsRepositoryImpl
import org.koin.dsl.module

/**
 * Declarations here and in repositoryModule call get() for types registered in other modules, so
 * both modules must be loaded alongside those modules or resolution fails at runtime.
 */
val handlers = module {
    factory<CartUpdateStateHandler> {
        CartUpdateStateHandlerImpl()
    }
    // Factory scope gives each consumer a fresh adapter; only the one held by the
    // GroceriesCartRepository singleton lives for the whole container.
    factory<LegacyLocalCartAdapter> {
        LegacyLocalCartAdapterImpl(
            localCartDataSource = get(),
            checkoutStateRepository = get(),
            cartEventNotifier = get()
        )
    }
    factory<GroceriesCartErrorHandler> {
        GroceriesCartErrorHandlerImpl()
    }
}

val repositoryModule = module {
    // A new CartListRepositoryImpl is built on every injection, so it must not be relied on to
    // keep state between callers.
    factory<CartListRepository> {
        CartListRepositoryImpl(
            legacyCartRepository = get(),
            checkoutStateRepository = get(),
            localCartDataSource = get(),
            cartManager = get(),
        )
    }
    factory<GroceriesCrossSellingFlagManager> {
        GroceriesCrossSellingFlagManagerImp(
            fwfExecutor = get(),
        )
    }
    factory<IdentityCardValidationTrackingManager> {
        IdentityCardValidationTrackingManagerImp(
            shopDataRepository = get(),
        )
    }
    // Bound to its own concrete class, so consumers must ask for SeeOrderInformationRepository
    // itself; no interface is registered for it.
    factory<SeeOrderInformationRepository> {
        SeeOrderInformationRepository(
            cartRepository = get(),
            shopDataRepository = get(),
            locationDataRepository = get(),
        )
    }
    factory<IdentityCardValidationRepository> {
        IdentityCardValidationRepositoryImp(
            shopDataRepository = get(),
            cartDataRepository = get(),
            fwfExecutor = get(),
            api = get(),
            localDataSource = get()
        )
    }
    factory<RecommendedProductsRepository> {
        RecommendedProductsRepositoryImpl(
            api = get(),
            cartDataRepository = get(),
        )
    }
    // Registered as single, not factory, so every component resolving GroceriesCartRepository
    // shares one instance and any state it holds. Its dependencies that are factories, such as
    // LegacyLocalCartAdapter and GroceriesCartErrorHandler, are resolved once here and kept for
    // the life of the Koin container.
    single<GroceriesCartRepository> {
        GroceriesCartRepositoryImpl(
            remoteGroceriesCartDataSource = get(),
            legacyLocalCartAdapter = get(),
            missingProductRepository = get(),
            groceriesCartErrorHandler = get(),
            localGroceriesCartDataSource = get(),
            locationDataRepository = get(),
            checkoutStateRepository = get(),
        )
    }
}
