/*
 * Wires the groceries cart feature into Koin through eight module values: handlers, repositories,
 * use cases, view models, a view provider, data sources, the Retrofit cart client and backend
 * tracking helpers. Nothing is built when these vals are created. Each lambda runs only when a
 * consumer requests its type, and every get() inside it is resolved by the parameter's type, not
 * by the argument name. Most entries are factory, so each request builds a fresh object. The
 * single entries (the groceries cart repository, the local cart data source and the identity card
 * validation data source) are shared by every consumer. A type that none of these modules
 * registers must be provided by another loaded module, or Koin throws when it is first requested.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_and_shops_commons.view.customviews.SeeCartButtonProvider
import com.renretix.groceries_shops_cart.businesslogic.flags.GroceriesCrossSellingFlagManager
import com.renretix.groceries_shops_cart.businesslogic.flags.GroceriesCrossSellingFlagManagerImp
import com.renretix.groceries_shops_cart.businesslogic.handlers.CartUpdateStateHandler
import com.renretix.groceries_shops_cart.businesslogic.handlers.CartUpdateStateHandlerImpl
import com.renretix.groceries_shops_cart.businesslogic.handlers.GroceriesCartErrorHandler
import com.renretix.groceries_shops_cart.businesslogic.handlers.GroceriesCartErrorHandlerImpl
import com.renretix.groceries_shops_cart.businesslogic.tracking.IdentityCardValidationTrackingManager
import com.renretix.groceries_shops_cart.businesslogic.tracking.IdentityCardValidationTrackingManagerImp
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.BackendTrackingHelperImpl
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.DecorateAndTrackEvents
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.TrackingDecorator
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.TrackingDecoratorImpl
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.TrackingHelper
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.TrackingManager
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.TrackingManagerImpl
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetBrandCampaign
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartEventFlow
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartItemGroceriesPricing
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartItems
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartProduct
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartSummary
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCurrency
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCurrentShop
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetRecommendedProducts
import com.renretix.groceries_shops_cart.businesslogic.usecases.IsCartEmpty
import com.renretix.groceries_shops_cart.businesslogic.usecases.RemoveCartItem
import com.renretix.groceries_shops_cart.businesslogic.usecases.RemoveCartItemWithGroceriesCart
import com.renretix.groceries_shops_cart.businesslogic.usecases.UpdateCartItem
import com.renretix.groceries_shops_cart.businesslogic.usecases.UpdateCartItemWithGroceriesCart
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.CartListViewModel
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.GroceriesCrossSellingViewModel
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.IdentityCardValidationViewModel
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.SeeOrderInformationRepository
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.SeeOrderViewModel
import com.renretix.groceries_shops_cart.services.adapters.LegacyLocalCartAdapter
import com.renretix.groceries_shops_cart.services.adapters.LegacyLocalCartAdapterImpl
import com.renretix.groceries_shops_cart.services.apiclient.GroceriesCartClient
import com.renretix.groceries_shops_cart.services.datasources.LocalGroceriesCartDataSource
import com.renretix.groceries_shops_cart.services.datasources.LocalGroceriesCartDataSourceImpl
import com.renretix.groceries_shops_cart.services.datasources.RemoteGroceriesCartDataSource
import com.renretix.groceries_shops_cart.services.datasources.RemoteGroceriesCartDataSourceImpl
import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import com.renretix.groceries_shops_cart.services.repositories.CartListRepositoryImpl
import com.renretix.groceries_shops_cart.services.repositories.GroceriesCartRepositoryImpl
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationDataSource
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationRepository
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationRepositoryImp
import com.renretix.groceries_shops_cart.services.repositories.RecommendedProductsRepository
import com.renretix.groceries_shops_cart.services.repositories.RecommendedProductsRepositoryImpl
import com.renretix.groceries_shops_cart.view.customviews.SeeCartButtonProviderImpl
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.tracking.TrackingManager as BaseTrackingManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.experimental.builder.factory

val handlers = module {
    // As a factory, this gives each consumer such as CartListViewModel its own handler, so no
    // update state passes between view model instances through it.
    factory<CartUpdateStateHandler> {
        CartUpdateStateHandlerImpl()
    }
    // Rebuilt on every request, so nothing kept inside the adapter itself survives between
    // requests; its three dependencies are resolved by constructor type each time.
    factory<LegacyLocalCartAdapter> {
        LegacyLocalCartAdapterImpl(
            cartLocalCartDataSource = get(),
            checkoutStateRepository = get(),
            cartEventNotifier = get(),
        )
    }
    factory<GroceriesCartErrorHandler> {
        GroceriesCartErrorHandlerImpl()
    }
}

val repositoryModule = module {
    // The cart list repository is rebuilt per request, unlike the GroceriesCartRepository below,
    // which is a single instance.
    factory<CartListRepository> {
        CartListRepositoryImpl(
            cartRepository = get(),
            checkoutState = get(),
            localGroceriesCartDataSource = get(),
            cartManager = get(),
        )
    }
    // This is the definition that GroceriesCrossSellingViewModel fetches by its interface type;
    // its only dependency is fwfExecutor.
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
    // Registered under its concrete class with no interface, so consumers such as
    // SeeOrderViewModel must ask for SeeOrderInformationRepository itself.
    factory<SeeOrderInformationRepository> {
        SeeOrderInformationRepository(
            cartRepository = get(),
            shopDataRepository = get(),
            locationDataRepository = get(),
        )
    }
    // Each request creates a new repository; if the identityCardValidationDataSource parameter is
    // typed as IdentityCardValidationDataSource, every such repository receives the same single
    // instance from dataSourceModule.
    factory<IdentityCardValidationRepository> {
        IdentityCardValidationRepositoryImp(
            identityCardValidationApiClient = get(),
            cartRepository = get(),
            shopDataRepository = get(),
            identityCardValidationDataSource = get(),
            fwfExecutor = get(),
        )
    }
    factory<RecommendedProductsRepository> {
        RecommendedProductsRepositoryImpl(
            recommendedProductsApiClient = get(),
            cartRepository = get(),
        )
    }
    // The first request builds this repository with its seven dependencies, and every later
    // request returns that same object, so anything it holds is seen by every consumer.
    single<GroceriesCartRepository> {
        GroceriesCartRepositoryImpl(
            remoteGroceriesCartDataSource = get(),
            cartAdapter = get(),
            missingProductRepository = get(),
            groceriesCartLocalDataSource = get(),
            groceriesCartErrorHandler = get(),
            checkoutStateRepository = get(),
            locationDataRepository = get(),
        )
    }
}

/**
 * Each line uses Koin's experimental builder, which creates the class through its constructor and
 * resolves each parameter with get(), so a new constructor parameter needs only a matching
 * definition somewhere in the graph, not an edit here.
 */
val useCases = module {
    factory<GetCartEventFlow>()
    factory<GetCartItems>()
    factory<GetCurrency>()
    factory<GetCurrentShop>()
    factory<RemoveCartItem>()
    factory<GetCartSummary>()
    factory<GetCartProduct>()
    factory<UpdateCartItem>()
    factory<UpdateCartItemWithGroceriesCart>()
    factory<GetCartItemGroceriesPricing>()
    factory<RemoveCartItemWithGroceriesCart>()
    factory<GetBrandCampaign>()
    factory<IsCartEmpty>()
    factory<GetRecommendedProducts>()
}

val viewModelModule = module {
    // CartListViewModel takes nineteen dependencies, including both the plain and the
    // WithGroceriesCart variants of remove and update; viewModel scopes each instance to the
    // ViewModelStoreOwner that requests it instead of rebuilding it on every call.
    viewModel {
        CartListViewModel(
            getCartItems = get(),
            getCurrency = get(),
            getCurrentShop = get(),
            removeCartItem = get(),
            removeCartItemGroceriesCart = get(),
            updateCartItem = get(),
            updateCartItemGroceriesCart = get(),
            getCartItemGroceriesPricing = get(),
            getCartSummary = get(),
            getCartProduct = get(),
            identityCardValidationRepository = get(),
            ageValidationDataSource = get(),
            fwfExecutor = get(),
            fwfManager = get(),
            imageUrlProvider = get(),
            trackingManager = get(),
            cartUpdateStateHandler = get(),
            getBrandCampaign = get(),
            isCartEmpty = get(),
        )
    }
    viewModel {
        IdentityCardValidationViewModel(
            identityCardValidationApiClient = get(),
            userDataRepository = get(),
            identityCardValidationRepository = get(),
            identityCardValidationTrackingManager = get(),
        )
    }
    // Like CartListViewModel, this one is held by the requesting ViewModelStoreOwner;
    // SeeOrderInformationRepository here resolves to the per-request factory in repositoryModule.
    viewModel {
        SeeOrderViewModel(
            cartRepository = get(),
            seeOrderInformationRepository = get(),
            trackingManager = get(),
            checkoutStateRepository = get(),
            shopDataRepository = get(),
            freeDeliveryBarTrackingManager = get(),
            deeplinkServiceRouter = get(),
        )
    }
    // Registered with factory instead of viewModel, so every request yields a new
    // GroceriesCrossSellingViewModel that no ViewModelStoreOwner retains. Its dispatcher is fixed
    // to DispatcherType.IO rather than injected, and the explicit type arguments pin each
    // dependency to its definition in useCases, repositoryModule and decorators.
    factory {
        GroceriesCrossSellingViewModel(
            dispatcher = DispatcherType.IO,
            getRecommendedProducts = get<GetRecommendedProducts>(),
            flagManager = get<GroceriesCrossSellingFlagManager>(),
            trackBackendGeneratedEvents = get<DecorateAndTrackEvents>()
        )
    }
}

/**
 * Bound to the SeeCartButtonProvider interface from the commons package, so consumers depend only
 * on that interface; each request builds a new provider.
 */
val viewProvider = module {
    factory<SeeCartButtonProvider> { SeeCartButtonProviderImpl() }
}

val dataSourceModule = module {
    // Uses a no-argument constructor and single, so everything asking for
    // IdentityCardValidationDataSource shares one object for the lifetime of the Koin container.
    single { IdentityCardValidationDataSource() }

    // Rebuilt on each request; if groceriesCartClient is typed as GroceriesCartClient, it comes
    // from the apiClients factory, which runs createRetrofit again for each new data source.
    factory<RemoteGroceriesCartDataSource> { RemoteGroceriesCartDataSourceImpl(groceriesCartClient = get()) }

    // Single, so one instance serves every consumer of LocalGroceriesCartDataSource for the
    // lifetime of the Koin container.
    single<LocalGroceriesCartDataSource> {
        LocalGroceriesCartDataSourceImpl()
    }
}

val apiClients = module {
    // The definition is keyed by whatever type createRetrofit returns for
    // GroceriesCartClient::class.java, and as a factory it calls createRetrofit on every request
    // for that type.
    factory {
        val retrofitGenerator: RetrofitGenerator = get()
        retrofitGenerator.createRetrofit(GroceriesCartClient::class.java)
    }
}

val decorators = module {
    // The single constructor argument is resolved by its declared type, and this instance is what
    // GroceriesCrossSellingViewModel receives as trackBackendGeneratedEvents.
    factory { DecorateAndTrackEvents(get()) }
    factory<TrackingDecorator> { TrackingDecoratorImpl() }
    // BaseTrackingManager is the imported com.renretix.tracking.TrackingManager, passed as an
    // object reference rather than resolved with get(), so Koin never builds or overrides it here.
    factory<TrackingManager> { TrackingManagerImpl(trackingManger = BaseTrackingManager) }
    // Both arguments are resolved by type on each request; if they match the TrackingManager and
    // TrackingDecorator bound just above, each helper gets fresh instances of both.
    factory<TrackingHelper> {
        BackendTrackingHelperImpl(
                trackingManager = get(),
                trackingDecorator = get(),
        )
    }
}
