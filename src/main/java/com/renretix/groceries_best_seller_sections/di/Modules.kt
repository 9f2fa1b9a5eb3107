/*
 * Declares the Koin modules that build the best-seller sections feature. The view model asks the
 * GetBestSellers use case, which uses the repository, which uses the remote data source, which
 * calls a ShopDetailBffClient made by RetrofitGenerator. Tracking runs through
 * DecorateAndTrackEvents, then TrackingHelper, then TrackingManager and TrackingDecorator. Every
 * binding is a factory, so each resolution creates a new instance and nothing is shared. Koin
 * resolves each get only when an object is created, so these modules must be loaded together with
 * the modules that provide the location, shop, age-validation and RetrofitGenerator types.
 */
package com.renretix.groceries_best_seller_sections.di

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.groceries_and_shops_commons.view.providers.BestSellerCategoriesComponentProvider
import com.renretix.groceries_best_seller_sections.businesslogic.tracking.BackendTrackingHelperImpl
import com.renretix.groceries_best_seller_sections.businesslogic.tracking.DecorateAndTrackEvents
import com.renretix.groceries_best_seller_sections.businesslogic.tracking.TrackingDecorator
import com.renretix.groceries_best_seller_sections.businesslogic.tracking.TrackingDecoratorImpl
import com.renretix.groceries_best_seller_sections.businesslogic.tracking.TrackingHelper
import com.renretix.groceries_best_seller_sections.businesslogic.tracking.TrackingManager
import com.renretix.groceries_best_seller_sections.businesslogic.tracking.TrackingManagerImpl
import com.renretix.groceries_best_seller_sections.businesslogic.usecases.GetBestSellers
import com.renretix.groceries_best_seller_sections.businesslogic.viewmodels.BestSellersCategoriesViewModel
import com.renretix.groceries_best_seller_sections.services.apiclient.ShopDetailBffClient
import com.renretix.groceries_best_seller_sections.services.datasource.ShopDetailBffRemoteDataSource
import com.renretix.groceries_best_seller_sections.services.datasource.ShopDetailBffRemoteDataSourceImpl
import com.renretix.groceries_best_seller_sections.services.repositories.BestSellersCategoryRepository
import com.renretix.groceries_best_seller_sections.services.repositories.BestSellersCategoryRepositoryImpl
import com.renretix.groceries_best_seller_sections.view.providers.BestSellerCategoriesComponentProviderImpl
import com.renretix.models.agevalidation.AgeValidationDataSource
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.tracking.TrackingManager as AppTrackingManager
import org.koin.dsl.module

/**
 *  File to centralize all Koin modules in the groceries-best-seller-sections library
 **/

val groceriesBestSellerComponent = module {

    factory<BestSellersCategoriesViewModel> {
        // The dispatcher is fixed to DispatcherType.IO here instead of being injected, so tests
        // that resolve this binding get the IO dispatcher.
        BestSellersCategoriesViewModel(
            DispatcherType.IO,
            get<GetBestSellers>(),
            get<LocationDataRepository>(),
            get<ShopDataRepository>(),
            get<AgeValidationDataSource>(),
            get<DecorateAndTrackEvents>()
        )
    }

    factory<BestSellersCategoryRepository> {
        BestSellersCategoryRepositoryImpl(get<ShopDetailBffRemoteDataSource>())
    }

    factory<GetBestSellers> {
        GetBestSellers(get<BestSellersCategoryRepository>())
    }
}

val services = module {

    factory<ShopDetailBffClient> {
        // Because this is a factory, RetrofitGenerator is asked for a new client each time a data
        // source is built.
        get<RetrofitGenerator>().createRetrofit(ShopDetailBffClient::class.java)
    }

    factory<ShopDetailBffRemoteDataSource> {
        ShopDetailBffRemoteDataSourceImpl(get<ShopDetailBffClient>())
    }
}

val componentsProviders = module {

    factory<BestSellerCategoriesComponentProvider> {
        BestSellerCategoriesComponentProviderImpl()
    }
}

val decorators = module {
    factory<DecorateAndTrackEvents> {
        DecorateAndTrackEvents(get<TrackingHelper>())
    }

    factory<TrackingDecorator> {
        TrackingDecoratorImpl()
    }

    factory<TrackingManager> {
        // AppTrackingManager is the imported com.renretix.tracking.TrackingManager, renamed so it
        // does not clash with the local interface. It is passed as a value, not resolved through
        // Koin, so the same app-wide object is wrapped by every instance.
        TrackingManagerImpl(AppTrackingManager)
    }

    factory<TrackingHelper> {
        // DecorateAndTrackEvents above resolves this binding, so replacing it changes how every
        // view model's events are decorated and sent.
        BackendTrackingHelperImpl(
            get<TrackingManager>(),
            get<TrackingDecorator>()
        )
    }
}
