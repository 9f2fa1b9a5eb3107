package com.renretix.groceries_basket.di

import android.app.Application
import androidx.lifecycle.ViewModel
import cartapi.CartApiClient
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.di.ext.getKoin
import com.renretix.groceries_basket.businesslogic.handlers.GroceriesBasketDeeplinkHandler
import com.renretix.groceries_basket.businesslogic.handlers.GroceriesBasketDeeplinkModuleLoader
import com.renretix.groceries_basket.businesslogic.tracking.CartTrackingSource
import com.renretix.groceries_basket.businesslogic.usecases.AllowAccessUseCase
import com.renretix.groceries_basket.businesslogic.usecases.BasketRefreshUseCase
import com.renretix.groceries_basket.businesslogic.usecases.CartGuidValidator
import com.renretix.groceries_basket.businesslogic.usecases.CartTracker
import com.renretix.groceries_basket.businesslogic.usecases.FeatureFlagsApi
import com.renretix.groceries_basket.businesslogic.usecases.GetCurrentLocationUseCase
import com.renretix.groceries_basket.businesslogic.usecases.GroceriesBasketErrorLogger
import com.renretix.groceries_basket.businesslogic.usecases.GroceriesBasketTracker
import com.renretix.groceries_basket.businesslogic.usecases.GroceriesBasketUseCases
import com.renretix.groceries_basket.businesslogic.usecases.GroceriesCartBasketDeleteItemUseCase
import com.renretix.groceries_basket.businesslogic.usecases.GroceriesCartBasketUpdateItemUseCase
import com.renretix.groceries_basket.businesslogic.usecases.ItemReplacementUseCase
import com.renretix.groceries_basket.businesslogic.usecases.ProgressControllerApi
import com.renretix.groceries_basket.businesslogic.usecases.ReliableValidationApi
import com.renretix.groceries_basket.businesslogic.usecases.RemoveItemFromBasketUseCase
import com.renretix.groceries_basket.businesslogic.usecases.TrackBackendGeneratedEventUseCase
import com.renretix.groceries_basket.businesslogic.usecases.TrackingApi
import com.renretix.groceries_basket.businesslogic.usecases.TyCUseCase
import com.renretix.groceries_basket.businesslogic.usecases.UpdateItemQuantityFromBasketUseCase
import com.renretix.groceries_basket.businesslogic.usecases.XSellCartTracker
import com.renretix.groceries_basket.businesslogic.viewmodels.GroceriesBasketViewModel
import com.renretix.groceries_basket.businesslogic.viewmodels.GroceriesEmptyCartViewModel
import com.renretix.groceries_basket.services.apiclient.BasketBFFApiClient
import com.renretix.groceries_basket.services.datasources.BasketBFFDataSource
import com.renretix.groceries_basket.services.datasources.BasketFwfContext
import com.renretix.groceries_basket.services.providers.LocationProviderImpl
import com.renretix.groceries_basket.services.repositories.BasketDataRepositoryImpl
import com.renretix.groceries_basket.utils.CountDownTimerImpl
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesCartsRemoteDataSource
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.managers.usersession.UserSessionManager
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The groceries cart link (renretix://groceries/cart) joins the app's deeplink handlers; the basket and its empty
 * cart page are Hilt entry points, whose view models the hand-kept Hilt graph makes here, on the app's services.
 */
object GroceriesBasketDI {
    /** The link's handler, which the deeplink router asks Koin for by the class the loader names. */
    private val groceriesBasketLinkModule = module {
        factory { GroceriesBasketDeeplinkHandler() }
    }

    @JvmStatic
    fun init(application: Application) {
        application.getKoin().loadModules(listOf(groceriesBasketLinkModule))
        application.getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
            .add(GroceriesBasketDeeplinkModuleLoader())
    }

    /** The basket's BFF, keeping the flags of its last answer in [flags] (which its repository reads). */
    private fun dataSource(retrofit: RetrofitGenerator, flags: BasketFwfContext) =
        BasketBFFDataSource(retrofit.createRetrofit(BasketBFFApiClient::class.java), flags)

    private fun currentLocation(deeplinkServiceRouter: DeeplinkServiceRouter, locationDataRepository: LocationDataRepository) =
        GetCurrentLocationUseCase(LocationProviderImpl(deeplinkServiceRouter, locationDataRepository))

    /** The basket screen's view model (loaded on the IO dispatcher). */
    @JvmStatic
    fun basketViewModel(
        retrofit: RetrofitGenerator,
        deeplinkServiceRouter: DeeplinkServiceRouter,
        locationDataRepository: LocationDataRepository,
        cartsRepository: GroceriesCartsRepository,
        cartsRemoteDataSource: GroceriesCartsRemoteDataSource,
        reportHandler: ReportHandlerInterface,
        userSessionManager: UserSessionManager,
    ): ViewModel {
        val flags = BasketFwfContext()
        val dataSource = dataSource(retrofit, flags)
        val repository = BasketDataRepositoryImpl(dataSource, flags)
        val carts = cartsRepository as GroceriesCartsRepositoryImpl
        val removeItem = RemoveItemFromBasketUseCase(repository, carts)
        val updateItem = UpdateItemQuantityFromBasketUseCase(repository, carts)
        val trackingApi = TrackingApi()
        return GroceriesBasketViewModel(
            DispatcherType.IO,
            GroceriesBasketUseCases(
                currentLocationUseCase = currentLocation(deeplinkServiceRouter, locationDataRepository),
                basketRefreshUseCase = BasketRefreshUseCase(repository),
                removeItemFromBasketUseCase = removeItem,
                updateItemQuantityFromBasketUseCase = updateItem,
                groceriesCartBasketUpdateItemUseCase = GroceriesCartBasketUpdateItemUseCase(updateItem),
                groceriesCartBasketDeleteItemUseCase = GroceriesCartBasketDeleteItemUseCase(removeItem),
                itemReplacementUseCase = ItemReplacementUseCase(repository),
                tyCUseCase = TyCUseCase(repository),
                reliableValidationApi = ReliableValidationApi(dataSource),
                progressControllerApi = ProgressControllerApi(),
                trackingApi = trackingApi,
                groceriesBasketTracker = GroceriesBasketTracker(),
                xSellCartTracker = XSellCartTracker(),
                cartTracker = CartTracker(),
                groceriesBasketErrorLogger = GroceriesBasketErrorLogger(reportHandler),
                allowAccessUseCase = AllowAccessUseCase(userSessionManager),
                featureFlagsApi = FeatureFlagsApi(repository),
                cartGuidValidator = CartGuidValidator(),
            ),
            CountDownTimerImpl(),
            CartApiClient(cartsRepository, cartsRemoteDataSource),
        )
    }

    /** The empty cart page's view model. */
    @JvmStatic
    fun emptyCartViewModel(
        retrofit: RetrofitGenerator,
        deeplinkServiceRouter: DeeplinkServiceRouter,
        locationDataRepository: LocationDataRepository,
    ): ViewModel {
        val flags = BasketFwfContext()
        val repository = BasketDataRepositoryImpl(dataSource(retrofit, flags), flags)
        return GroceriesEmptyCartViewModel(
            DispatcherType.IO,
            BasketRefreshUseCase(repository),
            currentLocation(deeplinkServiceRouter, locationDataRepository),
            TrackBackendGeneratedEventUseCase(TrackingApi()),
            CartTrackingSource(),
        )
    }
}
