/*
 * Koin dependency wiring for the grocery product configuration screen, split into three modules.
 * productConfigurationModule builds the view model, the use cases, the repository, the data
 * sources and the tracking helpers. apiClients builds the Retrofit-backed client and the deeplink
 * handler. navigationFlows binds the configuration flow. Koin resolves each get() by the expected
 * parameter type when an object is first created, so every requested type must be registered in
 * some loaded module.
 */
package com.renretix.groceries_product_detail.di

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.groceries_and_shops_commons.commons.GroceriesProductConfigurationFlow
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_product_detail.businesslogic.handlers.GroceriesProductDetailDeeplinkHandler
import com.renretix.groceries_product_detail.businesslogic.managers.ProductConfigurationErrorCounterManager
import com.renretix.groceries_product_detail.businesslogic.managers.ProductConfigurationErrorCounterManagerImpl
import com.renretix.groceries_product_detail.businesslogic.tracking.BackendTrackingHelperImpl
import com.renretix.groceries_product_detail.businesslogic.tracking.TrackingDecorator
import com.renretix.groceries_product_detail.businesslogic.tracking.TrackingDecoratorImpl
import com.renretix.groceries_product_detail.businesslogic.tracking.TrackingHelper
import com.renretix.groceries_product_detail.businesslogic.tracking.TrackingManager
import com.renretix.groceries_product_detail.businesslogic.tracking.TrackingManagerImpl
import com.renretix.groceries_product_detail.businesslogic.usecases.CountShownQuantityError
import com.renretix.groceries_product_detail.businesslogic.usecases.DecorateAndTrackEvents
import com.renretix.groceries_product_detail.businesslogic.usecases.GetOrStartCart
import com.renretix.groceries_product_detail.businesslogic.usecases.GetProductInformation
import com.renretix.groceries_product_detail.businesslogic.usecases.SelectAdditionalsOption
import com.renretix.groceries_product_detail.businesslogic.usecases.SelectMissingItemsOption
import com.renretix.groceries_product_detail.businesslogic.usecases.SelectPrescriptionOption
import com.renretix.groceries_product_detail.businesslogic.usecases.UpdateQuantity
import com.renretix.groceries_product_detail.businesslogic.usecases.UploadPrescriptionImage
import com.renretix.groceries_product_detail.businesslogic.usecases.UpsertInCart
import com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel
import com.renretix.groceries_product_detail.commons.GroceriesProductConfigurationFlowImpl
import com.renretix.groceries_product_detail.services.apiclient.GroceriesProductConfigClient
import com.renretix.groceries_product_detail.services.datsource.ProductConfigurationLocalDataSource
import com.renretix.groceries_product_detail.services.datsource.ProductConfigurationLocalDataSourceImpl
import com.renretix.groceries_product_detail.services.datsource.ProductConfigurationRemoteDataSource
import com.renretix.groceries_product_detail.services.datsource.ProductConfigurationRemoteDataSourceImpl
import com.renretix.groceries_product_detail.services.repositories.ProductConfigurationRepository
import com.renretix.groceries_product_detail.services.repositories.ProductConfigurationRepositoryImpl
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val productConfigurationModule = module {
    // viewModel ties the instance to the Android ViewModel lifecycle, so it survives configuration
    // changes. The dispatcher is fixed to IO, and the other ten arguments are resolved by the
    // constructor's parameter types.
    viewModel {
        GroceriesProductConfigurationViewModel(
            DispatcherType.IO,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    // Use cases are factories, so each resolution creates a new instance; a view model receives
    // its own copies.
    factory {
        UploadPrescriptionImage(get())
    }
    factory {
        GetProductInformation(get())
    }
    factory {
        GetOrStartCart(get())
    }
    factory {
        UpdateQuantity(get())
    }

    factory {
        UpsertInCart(get())
    }

    factory {
        SelectPrescriptionOption(get())
    }
    factory {
        SelectMissingItemsOption(get())
    }
    factory {
        SelectAdditionalsOption(get())
    }
    // single keeps one repository for the whole Koin context, so any state it holds is shared by
    // every use case that receives it.
    single<ProductConfigurationRepository> {
        ProductConfigurationRepositoryImpl(get(), get(), get())
    }
    // single makes every holder share one counter instance, so counts kept there persist across
    // view model instances.
    single<ProductConfigurationErrorCounterManager> { ProductConfigurationErrorCounterManagerImpl() }
    factory<ProductConfigurationRemoteDataSource> {
        ProductConfigurationRemoteDataSourceImpl(get())
    }
    // This is a factory, but the singleton repository resolves it only once, so in practice the
    // repository keeps one local data source for its whole lifetime.
    factory<ProductConfigurationLocalDataSource> {
        ProductConfigurationLocalDataSourceImpl()
    }
    factory<TrackingHelper> {
        BackendTrackingHelperImpl(
            get(),
            get(),
        )
    }
    factory<TrackingManager> {
        // The fully qualified name refers to the tracking library's object, not the
        // TrackingManager interface imported above that this binding implements.
        TrackingManagerImpl(
            com.renretix.tracking.TrackingManager,
        )
    }
    factory<TrackingDecorator> {
        TrackingDecoratorImpl(get())
    }
    factory {
        CountShownQuantityError(get())
    }
    factory {
        DecorateAndTrackEvents(get())
    }
}

val apiClients = module {
    factory {
        // RetrofitGenerator creates the HTTP implementation of the client interface. As a factory,
        // each resolution, such as the one for the remote data source, builds a new instance.
        get<RetrofitGenerator>().createRetrofit(GroceriesProductConfigClient::class.java)
    }
    factory {
        GroceriesProductDetailDeeplinkHandler(get())
    }
}

val navigationFlows = module {
    factory<GroceriesProductConfigurationFlow> {
        // The explicit type argument pins the first parameter to GroceriesCartRepository; the
        // second is inferred from the constructor.
        GroceriesProductConfigurationFlowImpl(get<GroceriesCartRepository>(), get())
    }
}
