/*
 * Registers the food cart feature's objects with Koin, from managers, repositories, the cart
 * client and Retrofit services through tracking, use cases, view models, the upselling API client,
 * renderers and the update state handler. Most entries are factories, so every lookup builds a new
 * object; only the two single entries in the repository module keep one instance for the
 * container's life. The two Retrofit services feed the upselling API client, and the cart view
 * models take the use case bundle, the update state handler and the tracking managers. Several
 * get() calls are met by definitions in another module here, so these modules resolve only when
 * loaded into the same container.
 */
package com.renretix.food_cart.di

import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.cart_client.businesslogic.repositories.remote.CartRepositoryImpl
import com.renretix.cart_client.businesslogic.usecases.DefaultAddCartItem
import com.renretix.cart_client.businesslogic.usecases.DefaultGetCartInformation
import com.renretix.cart_client.businesslogic.usecases.DefaultRemoveCartItems
import com.renretix.cart_client.businesslogic.usecases.DefaultRepriceCart
import com.renretix.cart_client.businesslogic.usecases.DefaultUpdateCartInformation
import com.renretix.cart_client.businesslogic.usecases.DefaultUpdateCartItem
import com.renretix.cart_client.businesslogic.usecases.GetCoordinatesImpl
import com.renretix.cart_client.businesslogic.usecases.InitCartUseCaseImpl
import com.renretix.cart_client.presentation.DefaultFoodCartClient
import com.renretix.cart_client.presentation.DefaultGetFoodCartCartClientInformationProviderManager
import com.renretix.cart_client.presentation.FoodCartClient
import com.renretix.cart_client.services.apiclient.FoodBffApiService
import com.renretix.food_cart.businesslogic.managers.FwfCartManager
import com.renretix.food_cart.businesslogic.managers.OrganicUpSellingManager
import com.renretix.food_cart.businesslogic.tracking.CartTracker
import com.renretix.food_cart.businesslogic.tracking.FoodCartTrackingManager
import com.renretix.food_cart.businesslogic.tracking.FoodCartTrackingManagerImpl
import com.renretix.food_cart.businesslogic.tracking.GreenComponentTrackingManager
import com.renretix.food_cart.businesslogic.tracking.GreenComponentTrackingManagerImpl
import com.renretix.food_cart.businesslogic.tracking.manager.CrossSellingSwimlaneTrackingManger
import com.renretix.food_cart.businesslogic.tracking.manager.OneClickToAddTrackingManger
import com.renretix.food_cart.businesslogic.service.LocationService
import com.renretix.food_cart.businesslogic.service.LocationServiceImpl
import com.renretix.food_cart.businesslogic.usecases.upselling.GetUpsellingFlag
import com.renretix.food_cart.businesslogic.usecases.upselling.GetUpsellingFlagImpl
import com.renretix.food_cart.services.apiservice.CrossSellingService
import com.renretix.food_cart.services.apiservice.UpsellingService
import com.renretix.food_cart.services.repositories.CartFoodRepositoryImpl
import com.renretix.food_cart.services.repositories.UpsellingRepository
import com.renretix.food_cart.services.repositories.UpsellingRepositoryImpl
import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.food_cart.businesslogic.handlers.CartUpdateStateHandler
import com.renretix.food_cart.businesslogic.handlers.CartUpdateStateHandlerImpl
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentShop
import com.renretix.food_cart.businesslogic.usecases.foodcart.FoodCartUseCases
import com.renretix.food_cart.businesslogic.viewmodels.FoodCartViewModel
import com.renretix.food_cart.businesslogic.viewmodels.GreenComponentViewModel
import com.renretix.food_cart.services.apiclient.UpsellingApiClient
import com.renretix.food_cart.services.apiclient.UpsellingApiClientImpl
import com.renretix.food_cart.view.render.CartProductRenderer
import com.renretix.food_cart.view.render.CrossSellingProductRender
import com.renretix.food_cart.view.render.NewCartProductRenderer
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.CartTrackingManager
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.logger.businesslogic.report.ReportHandler
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Each manager is rebuilt on every lookup. The collaborators are fetched with explicit type
 * arguments, so the lookup does not rely on inferring the constructor's parameter types.
 */
val managerModule = module {
    factory { OrganicUpSellingManager() }
    factory { FwfCartManager(get<FwfExecutor>()) }
    factory { CrossSellingSwimlaneTrackingManger() }
    factory {
        OneClickToAddTrackingManger(
            get<GetCurrentShop>(),
            get<CartRepository>(),
            get<LocationDataRepository>(),
            get<CartTrackingManager>()
        )
    }
}

val repositoryModule = module {
    // Bare get() calls take their types from the constructor's parameters, so changing those
    // parameter types changes which definitions are looked up.
    factory<UpsellingRepository> { UpsellingRepositoryImpl(get()) }
    factory<CartFoodRepository> { CartFoodRepositoryImpl(get(), get(), get()) }
    // The food cart's view of the cart client's state, the one the cart client below publishes to.
    single { DefaultGetFoodCartCartClientInformationProviderManager() } bind CartEventFlow::class
    // The food cart client (cart_client registers none of its own): its calls over the food BFF at the user's point.
    single<FoodCartClient> {
        // Built once inside this single, so all seven use cases share one coordinates reader and
        // one cart repository. The BFF Retrofit service is created only when the client is first
        // requested, because Koin builds a single lazily unless told to create it at start.
        val point = GetCoordinatesImpl(get())
        val carts = CartRepositoryImpl(get<RetrofitGenerator>().createRetrofit(FoodBffApiService::class.java))
        // ReportHandler is passed as a value rather than looked up in the container. The trailing
        // get() is resolved by the type of the constructor's last parameter at the moment the
        // client is built.
        DefaultFoodCartClient(
            DefaultGetCartInformation(point, carts, ReportHandler),
            InitCartUseCaseImpl(point, carts, ReportHandler),
            DefaultUpdateCartItem(point, carts, ReportHandler),
            DefaultAddCartItem(point, carts, ReportHandler),
            DefaultRemoveCartItems(point, carts, ReportHandler),
            DefaultUpdateCartInformation(point, carts, ReportHandler),
            DefaultRepriceCart(point, carts, ReportHandler),
            get(),
        )
    }
}

val serviceModule = module {
    // As factories, these call createRetrofit again on every lookup, so each consumer gets its own
    // service object from the shared RetrofitGenerator.
    factory<UpsellingService> { get<RetrofitGenerator>().createRetrofit(UpsellingService::class.java) }
    factory<CrossSellingService> { get<RetrofitGenerator>().createRetrofit(CrossSellingService::class.java) }
}

val tracking = module {
    // The cart tracker reads the current coordinates through the cart's own location service.
    factory<LocationService> { LocationServiceImpl(get()) }
    // FoodCartTrackingManagerImpl is registered under this interface and the next one. Because
    // both are factories, asking for a CartTracker and for a FoodCartTrackingManager yields two
    // separate objects, not one shared tracker.
    factory<CartTracker> { FoodCartTrackingManagerImpl(get(), get()) }
    factory<FoodCartTrackingManager> { FoodCartTrackingManagerImpl(get(), get()) }
    factory<GreenComponentTrackingManager> { GreenComponentTrackingManagerImpl() }
}

val useCaseModule = module {
    factory<GetUpsellingFlag> { GetUpsellingFlagImpl(get()) }
    // Each definition value is a function that builds one use case, and the registered type is
    // that function's return type. Two values returning the same type would compete for the same
    // key.
    factory(definition = AddItemToCartUseCaseFactory)
    factory(definition = CartProductsIdsFactory)
    factory(definition = CurrentSectionsFactory)
    factory(definition = CurrentShopIdFactory)
    factory(definition = CartGuidFactory)
    factory(definition = GetCurrencyUseCaseFactory)
    factory(definition = CrossSellingProductsFactory)
    factory(definition = OrganicUpsellingProductsUseCaseFactory)
    factory(definition = GetCurrentShopFactory)
    factory(definition = GetCartProductsQuantityFactory)
    factory(definition = GetCartProductsUseCaseFactory)
    factory(definition = GetCartProductUseCaseFactory)
    factory(definition = GetCartSummaryUseCaseFactory)
    factory(definition = GetPriceBoxInfoUseCaseFactory)
    factory(definition = GetShopProductMaxQuantityFactory)
    factory(definition = GetCurrentShopUseCaseFactory)
    factory(definition = UpdateProductUseCaseFactory)
    factory(definition = RemoveCartItemUseCaseFactory)
    // Placing this last has no effect on resolution. Koin resolves dependencies at lookup time, so
    // the order of entries in this block does not matter.
    factory(definition = FoodCartUseCasesFactory)
}

/**
 * Koin module for the cart view models. Each is built per owner through the viewModel DSL, so it
 * survives configuration changes.
 */
val viewModelModule = module {
    viewModel(definition = FoodOneClickToAddViewModelFactory)
    // Argument order must match the constructor.
    viewModel { FoodCartViewModel(get<FoodCartUseCases>(), get<CartUpdateStateHandler>(), get<FoodCartTrackingManager>(), get<CheckoutStateRepository>()) }
    // Its tracking manager comes from the tracking module's factory, so each
    // GreenComponentViewModel gets a fresh GreenComponentTrackingManagerImpl.
    viewModel { GreenComponentViewModel(get<CheckoutStateRepository>(), get<CartRepository>(), get<GreenComponentTrackingManager>()) }
}

val apiClientModule = module {
    // Each client built here receives new service objects from the service module's factories.
    factory<UpsellingApiClient> { UpsellingApiClientImpl(get<UpsellingService>(), get<CrossSellingService>()) }
}

val adaptersModule = module {
    // The renderers take no dependencies, and each injection point receives a new instance, so no
    // two injection points share a renderer.
    factory { CrossSellingProductRender() }
    factory { CartProductRenderer() }
    factory { NewCartProductRenderer() }
}

val handlers = module {
    // Registered as a factory, so each FoodCartViewModel gets its own handler rather than one
    // shared across view models.
    factory<CartUpdateStateHandler> {
        CartUpdateStateHandlerImpl()
    }
}
