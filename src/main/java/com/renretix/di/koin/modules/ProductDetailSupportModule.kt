/*
 * Registers the Koin definitions for the product detail screen: cart use cases, tracking use
 * cases, the product configuration network chain and customer notes, all feeding
 * ProductDetailViewModel. Every definition except the view model is a factory, so each get call
 * builds a fresh instance. Resolution is lazy. When the view model is requested, Koin walks from
 * it down through each use case, repository, API client and Retrofit service. CartListRepository,
 * GroceriesCartRepository, CartTrackingWrapper, GroceriesDetailTrackingManager, RetrofitGenerator,
 * CustomerNotesApiClient and FwfExecutor are not declared here, so they must be present in the
 * loaded graph, or resolution throws at runtime.
 */
package com.renretix.di.koin.modules

import com.renretix.cart.CartTrackingWrapper
import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import com.renretix.productdetail.businesslogic.usecase.GetCartItem
import com.renretix.productdetail.businesslogic.usecase.GetCustomerNotesUseCase
import com.renretix.productdetail.businesslogic.usecase.GetMenuProductUseCase
import com.renretix.productdetail.businesslogic.usecase.GroceriesAddProduct
import com.renretix.productdetail.businesslogic.usecase.GroceriesRemoveProduct
import com.renretix.productdetail.businesslogic.usecase.GroceriesUpdateProduct
import com.renretix.productdetail.businesslogic.usecase.RemoveProduct
import com.renretix.productdetail.businesslogic.usecase.TrackRealStockShown
import com.renretix.productdetail.businesslogic.usecase.TrackRealStockToast
import com.renretix.productdetail.businesslogic.usecase.TrackRemoveProduct
import com.renretix.productdetail.businesslogic.viewmodel.ProductDetailViewModel
import com.renretix.productdetail.services.apiclient.ProductConfigApiClient
import com.renretix.productdetail.services.apiclient.ProductConfigApiClientImpl
import com.renretix.productdetail.services.apiservice.ProductConfigService
import com.renretix.productdetail.services.repository.ProductConfigRepository
import com.renretix.productdetail.services.repository.ProductConfigRepositoryImpl
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.shopdetail.api.customernotes.CustomerNotesApiClient
import com.renretix.shopdetail.repositories.CustomerNotesRepository
import com.renretix.shopdetail.repositories.CustomerNotesRepositoryImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val productDetailSupportModule = module {

    // Factory scope means a new use case on every injection, so any state a use case keeps lives
    // only as long as the object that received it.
    factory {
        GetCartItem(
            cartListRepository = get<CartListRepository>()
        )
    }

    factory {
        RemoveProduct(
            cartListRepository = get<CartListRepository>()
        )
    }

    factory {
        GroceriesUpdateProduct(
            repository = get<GroceriesCartRepository>()
        )
    }

    factory {
        GroceriesAddProduct(
            repository = get<GroceriesCartRepository>()
        )
    }

    factory {
        GroceriesRemoveProduct(
            repository = get<GroceriesCartRepository>()
        )
    }

    factory {
        TrackRemoveProduct(
            cartTrackingWrapper = get<CartTrackingWrapper>()
        )
    }

    factory {
        TrackRealStockShown(
            trackingManager = get<GroceriesDetailTrackingManager>()
        )
    }

    factory {
        TrackRealStockToast(
            trackingManager = get<GroceriesDetailTrackingManager>()
        )
    }

    // With no type argument, the binding is keyed by the inferred return type of createRetrofit.
    // The get<ProductConfigService>() below matches it only while that inferred type is
    // ProductConfigService.
    factory {
        get<RetrofitGenerator>().createRetrofit(ProductConfigService::class.java)
    }

    // The explicit type argument registers the implementation under the interface, which is the
    // type get<ProductConfigApiClient>() looks up. Without it, the binding would be keyed by
    // ProductConfigApiClientImpl and the lookup would fail.
    factory<ProductConfigApiClient> {
        ProductConfigApiClientImpl(
            productConfigService = get<ProductConfigService>(),
        )
    }

    factory<ProductConfigRepository> {
        ProductConfigRepositoryImpl(
            productConfigApiClient = get<ProductConfigApiClient>(),
        )
    }

    factory<CustomerNotesRepository> {
        CustomerNotesRepositoryImpl(
            apiClient = get<CustomerNotesApiClient>()
        )
    }

    factory {
        GetMenuProductUseCase(
            productConfigRepository = get<ProductConfigRepository>()
        )
    }

    factory {
        GetCustomerNotesUseCase(
            customerNotesRepository = get<CustomerNotesRepository>()
        )
    }

    // Declared with viewModel rather than factory, so the instance is held by the Android
    // ViewModel store and survives configuration changes. Its factory dependencies are resolved
    // once, when that instance is first created.
    viewModel {
        ProductDetailViewModel(
            getCartItem = get<GetCartItem>(),
            removeProduct = get<RemoveProduct>(),
            groceriesAddProduct = get<GroceriesAddProduct>(),
            groceriesUpdateProduct = get<GroceriesUpdateProduct>(),
            trackRemoveProduct = get<TrackRemoveProduct>(),
            trackRealStockShown = get<TrackRealStockShown>(),
            trackRealStockToast = get<TrackRealStockToast>(),
            getMenuProduct = get<GetMenuProductUseCase>(),
            getCustomerNotes = get<GetCustomerNotesUseCase>(),
            fwfExecutor = get<FwfExecutor>()
        )
    }

}
