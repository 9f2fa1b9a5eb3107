package com.renretix.detail.di

import android.content.Context
import com.renretix.detail.businesslogic.apiclient.BookmarkService
import com.renretix.detail.businesslogic.datasource.ShelveSectionsDataSource
import com.renretix.detail.businesslogic.datasource.ShopDemandDataSource
import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.detail.businesslogic.repository.BestSellersRepository
import com.renretix.detail.businesslogic.repository.BookmarkRepository
import com.renretix.detail.businesslogic.repository.GetSavedCartRepository
import com.renretix.detail.businesslogic.repository.OneClickToAddRepository
import com.renretix.detail.businesslogic.repository.ProductRepository
import com.renretix.detail.businesslogic.repository.ProductTrackingRepository
import com.renretix.detail.businesslogic.repository.SecondLayerRepository
import com.renretix.detail.businesslogic.repository.SeeOrderInformationRepository
import com.renretix.detail.businesslogic.repository.ShelveSectionsRepository
import com.renretix.detail.businesslogic.repository.ShopDemandRepository
import com.renretix.detail.businesslogic.repository.ShopDetailExtendedRepository
import com.renretix.detail.businesslogic.repository.ShopDetailRepository
import com.renretix.detail.businesslogic.repository.ShopRecentlySearchRepository
import com.renretix.detail.businesslogic.usecases.MissingProductOptionsRepository
import com.renretix.detail.entities.ui.AgeValidationListener
import com.renretix.detail.services.repositories.ShopDetailDeeplinkRouterRepository
import com.renretix.detail.services.sharedpreferences.SharedPreferencesStorage
import com.renretix.detail.services.sharedpreferences.SharedPreferencesStorageImpl
import com.renretix.detail.views.sectiongrid.repository.SectionsListRepository
import com.renretix.detail.views.sectiongrid.services.SectionsListApiClient
import com.renretix.models.missingproduct.LocalMissingProductRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Every binding except ProductRepository takes a KServiceGenerator as a Koin parameter, so callers
 * must resolve with parametersOf(generator); a plain get() on one of these fails because no
 * parameter is supplied.
 */
val repositoryModule = module {
    // factory builds a new instance on each resolve, from whichever generator the caller passes.
    factory<SecondLayerRepository> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.secondLayerRepository() }
    // single caches the first instance, so the KServiceGenerator passed on the first resolve
    // decides the instance; parameters passed later are ignored.
    single<MissingProductOptionsRepository> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.missingProductOptionsRepository() }
    single<LocalMissingProductRepository> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.localMissingProductRepository() }
    factory<ShopDetailRepository> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.shopDetailRepository() }
    factory<ShopRecentlySearchRepository> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.shopRecentlySearchRepository() }
    factory<BestSellersRepository> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.bestSellersRepository() }
    factory<ShopDemandDataSource> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.shopDemandDataSource() }
    factory<ShopDetailExtendedRepository> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.shopDetailExtendedRepository() }
    // This binding takes no parameter; its single dependency is resolved from the graph, so that
    // type must be declared in some loaded module.
    factory { ProductRepository(get()) }
    factory<ShelveSectionsRepository> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.shelveSectionsRepository() }
    factory<ShelveSectionsDataSource> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.shelveSectionsDataSource() }
    factory<ShopDemandRepository> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.shopDemandRepository() }
    factory<ProductTrackingRepository> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.productTrackingRepository() }
    factory<SeeOrderInformationRepository> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.seeOrderInformationRepository() }
    factory<SectionsListRepository> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.sectionsListRepository() }
    factory<SectionsListApiClient> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.sectionsListApiClient() }
    // As a single, the first caller's generator fixes this instance for the life of the Koin
    // context.
    single<OneClickToAddRepository> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.oneClickToAddRepository() }
    single<GenericFwfManager> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.genericFwfManager() }
    single<AgeValidationListener> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.ageValidationListener() }
    factory<GetSavedCartRepository> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.getSavedCartRepository() }
    factory<BookmarkRepository> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.bookmarkRepository() }
    factory<BookmarkService> { (serviceGenerator: KServiceGenerator) -> serviceGenerator.bookmarkService() }
    factory<ShopDetailDeeplinkRouterRepository> { (serviceGenerator: KServiceGenerator) ->
        serviceGenerator.shopDetailDeeplinkRouterRepository()
    }
}

val sharedPreferencesStorageModule = module {
    // Callers pass the preferences file name with parametersOf(name); each name maps to its own
    // file. Repeated resolves with the same name share the process-wide SharedPreferences object
    // that Android caches per name, though the wrapper is new each time.
    factory<SharedPreferencesStorage> { (name: String) ->
        SharedPreferencesStorageImpl(
            sharedPreferences = androidApplication().getSharedPreferences(name, Context.MODE_PRIVATE)
        )
    }
}
