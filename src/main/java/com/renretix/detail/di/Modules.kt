/*
 * Declares the Koin dependency graph for the shop detail feature, binding data sources,
 * repositories, renderers, providers and shared-preference storage to the types consumers request.
 * Each public `module` value wraps a `Module` extension function, and five of those functions pass
 * the module to a class that registers its own bindings. Every `get()` is resolved by parameter
 * type against all loaded modules, so these modules depend on one another and on bindings declared
 * elsewhere. Storage built from shared preferences is resolved with a file name passed through
 * `parametersOf`, which the factory in `sharedPreferencesStorageModuleDeclaration` reads as its
 * `name` argument.
 */
package com.renretix.detail.di

import android.content.Context
import com.renretix.detail.businesslogic.apiclient.BookmarkService
import com.renretix.detail.businesslogic.apiclient.MissingProductService
import com.renretix.detail.businesslogic.apiclient.MissingProductServiceImpl
import com.renretix.detail.businesslogic.datasource.DemandCapacityDataSource
import com.renretix.detail.businesslogic.datasource.ProductRemoteDataSource
import com.renretix.detail.businesslogic.datasource.ProductTrackingDataSource
import com.renretix.detail.businesslogic.datasource.SaveCartDataSource
import com.renretix.detail.businesslogic.datasource.ShelveSectionsDataSource
import com.renretix.detail.businesslogic.datasource.ShopDemandDataSource
import com.renretix.detail.businesslogic.datasource.SuggestionsDataSource
import com.renretix.detail.businesslogic.datasource.impl.DemandCapacityDataSourceImp
import com.renretix.detail.businesslogic.datasource.impl.ProductRemoteDataSourceImpl
import com.renretix.detail.businesslogic.datasource.impl.ProductTrackingDataSourceImpl
import com.renretix.detail.businesslogic.datasource.impl.SaveCartLocalDataSourceImpl
import com.renretix.detail.businesslogic.datasource.impl.SuggestionsDataSourceImpl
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
import com.renretix.detail.services.apiclient.ShopApiClient
import com.renretix.detail.services.apiclient.ShopApiClientImpl
import com.renretix.detail.services.datasource.ShopLocalDataSource
import com.renretix.detail.services.datasource.ShopRemoteDataSource
import com.renretix.detail.services.datasource.ShopWithPlusLocalDataSource
import com.renretix.detail.services.datasource.ShopWithPlusRemoteDataSource
import com.renretix.detail.services.datasource.impl.ShopLocalDataSourceImpl
import com.renretix.detail.services.datasource.impl.ShopRemoteDataSourceImpl
import com.renretix.detail.services.datasource.impl.ShopWithPlusLocalDataSourceImpl
import com.renretix.detail.services.datasource.impl.ShopWithPlusRemoteDataSourceImpl
import com.renretix.detail.services.repositories.AgeValidationStorage
import com.renretix.detail.services.repositories.AgeValidationStorageImp
import com.renretix.detail.services.repositories.ShopDataRepositoryImpl
import com.renretix.detail.services.repositories.ShopDetailDeeplinkRouterRepository
import com.renretix.detail.services.sharedpreferences.SharedPreferencesStorage
import com.renretix.detail.services.sharedpreferences.SharedPreferencesStorageImpl
import com.renretix.detail.views.cell.branded.BannerCarouselRender
import com.renretix.detail.views.cell.productlist.ProductListRender
import com.renretix.detail.views.cell.secondlayer.collapse.CollapseCategoryRender
import com.renretix.detail.views.cell.secondlayer.simple.SingleCategoryRender
import com.renretix.detail.views.component.bestsellercarousel.BestSellerCarouselItemRenderer
import com.renretix.detail.views.component.bestsellercarousel.BestSellerCarouselRenderer
import com.renretix.detail.views.component.demand.ShopDemandRenderer
import com.renretix.detail.views.component.oneclick.OneClickToAddProviderImpl
import com.renretix.detail.views.sectiongrid.repository.SectionsListRepository
import com.renretix.detail.views.sectiongrid.services.SectionsListApiClient
import com.renretix.groceries_and_shops_commons.view.providers.OneClickToAddProvider
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.missingproduct.LocalMissingProductRepository
import com.renretix.models.payments.repositories.PaymentMethodsRepository
import com.renretix.models.shop.repository.ShopDataRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The declarations are extension functions on `Module`, so the same bindings can be applied to any
 * module receiver, not only this value.
 */
val viewModelModule = module { viewModelModuleDeclaration() }

val repositoryModule = module { repositoryModuleDeclaration() }

val utilsModule = module { utilsModuleDeclaration() }

val flowsModule = module { flowsModuleDeclaration() }

val dataSourceModule = module {
    // Each of the five `get()` calls is matched to a constructor parameter by its type. If no
    // loaded module binds that type, Koin throws when a `SuggestionsDataSource` is first resolved,
    // not when the module loads.
    factory<SuggestionsDataSource> { SuggestionsDataSourceImpl(get(), get(), get(), get(), get()) }
    factory<ProductRemoteDataSource> {
        // The last two arguments are told apart only by their qualifiers. The fourth takes the
        // binding named "ioScheduler" and the fifth takes "threadScheduler". A name that matches
        // no registered definition fails at resolve time.
        ProductRemoteDataSourceImpl(get(), get(), get(), get(named("ioScheduler")), get(named("threadScheduler")))
    }
    // Takes no dependencies. Because it is a factory, each consumer gets a fresh instance, and
    // nothing held in one is shared with another.
    factory<ProductTrackingDataSource> { ProductTrackingDataSourceImpl() }
    // The shared preferences storage is resolved with the name of its preferences file
    factory<AgeValidationStorage> { AgeValidationStorageImp(get(), get { parametersOf("agevalidation_storage") }) }
    factory<SaveCartDataSource> { SaveCartLocalDataSourceImpl() }
    factory<MissingProductService> { MissingProductServiceImpl(get(), get(), get()) }
    // Declared as single, so every consumer in the Koin context shares one
    // `DemandCapacityDataSource`, unlike the factories above it.
    single<DemandCapacityDataSource> { DemandCapacityDataSourceImp(get()) }
}

val useCasesModule = module { useCasesModuleDeclaration() }

val uiComponentModule = module { uiComponentModuleDeclaration() }

val sharedRepositoryModule = module { sharedRepositoryModuleDeclaration() }

val sharedPreferencesStorageModule = module { sharedPreferencesStorageModuleDeclaration() }

val providerModule = module { providerModuleDeclaration() }

val handlers = module { handlersDeclaration() }

/**
 * Being `const`, this value is inlined at each use site, so any qualifier built from it must use
 * exactly this string to match.
 */
const val HEADER_VIEW_MODEL_NAMED: String = "HeaderViewModel"

/**
 * These five functions only construct a class around the receiver. The bindings they add are
 * defined in those classes, not here.
 */
internal fun Module.viewModelModuleDeclaration() = ViewModelModule(this)

internal fun Module.utilsModuleDeclaration() = UtilsModule(this)

internal fun Module.flowsModuleDeclaration() = FlowsModule(this)

internal fun Module.useCasesModuleDeclaration() = UseCasesModule(this)

internal fun Module.handlersDeclaration() = HandlersModule(this)

/** The shop detail's repositories, services and managers, each built by its definition object. */
internal fun Module.repositoryModuleDeclaration() {
    // factory builds a new instance on each resolve; single caches the first one.
    factory(definition = SecondLayerRepositoryFactory)
    // As singles, these two repositories are created on first resolve and then reused for every
    // later request in the same context.
    single(definition = MissingProductOptionsRepositoryDefinition)
    single(definition = LocalMissingProductOptionsRepositoryDefinition)
    factory(definition = ShopDetailRepositoryDefinition)
    factory(definition = ShopRecentlySearchRepositoryDefinition)
    factory(definition = BestSellersRepositoryDefinition)
    factory(definition = ShopDemandDataSourceDefinition)
    factory(definition = ShopDetailExtendedRepositoryDefinition)
    // This binding's single dependency is resolved from the graph, so that type must be declared
    // in some loaded module.
    factory { ProductRepository(get()) }
    factory(definition = ShelveSectionsRepositoryFactory)
    factory(definition = ShelveSectionsDataSourceFactory)
    factory(definition = ShopDemandRepositoryFactory)
    factory(definition = ProductTrackingRepositoryFactory)
    factory(definition = SeeOrderInformationRepositoryFactory)
    factory(definition = SectionsListRepositoryFactory)
    factory(definition = SectionsListApiClientFactory)
    // As singles, these are shared for the life of the Koin context.
    single(definition = OneClickToAddRepositoryFactory)
    single(definition = GenericFwfManagerFactory)
    single(definition = AgeValidationListenerFactory)
    factory(definition = GetSavedCartRepositoryDefinition)
    factory(definition = BookmarkRepositoryDefinition)
    factory(definition = BookmarkServiceDefinition)
    factory(definition = ShopDetailDeeplinkRouterRepositoryDefinition)
}

/**
 * The renderers take no dependencies, and factory scope gives each requester its own instance, so
 * renderer state is never shared between lists.
 */
internal fun Module.uiComponentModuleDeclaration() {
    factory { CollapseCategoryRender() }
    factory { SingleCategoryRender() }
    factory { BannerCarouselRender() }
    factory { ShopDemandRenderer() }
    factory { BestSellerCarouselRenderer() }
    factory { BestSellerCarouselItemRenderer() }
    factory { ProductListRender() }
    // Bound to the interface type, so consumers must request `OneClickToAddProvider`. Asking for
    // `OneClickToAddProviderImpl` directly finds no definition.
    factory<OneClickToAddProvider> { OneClickToAddProviderImpl() }
}

internal fun Module.sharedRepositoryModuleDeclaration() {
    // Arguments are positional. The third resolves `LocationDataRepository` and the fourth
    // `PaymentMethodsRepository`, while the remaining five are inferred from the constructor's
    // parameter types.
    factory<ShopDataRepository> {
        ShopDataRepositoryImpl(
            get(),
            get(),
            get<LocationDataRepository>(),
            get<PaymentMethodsRepository>(),
            get(),
            get(),
            get()
        )
    }

    // Each new `ShopDataRepository` comes from a factory, but every resolve of
    // `ShopLocalDataSource` returns the same instance, so whatever it keeps outlives individual
    // repositories.
    single<ShopLocalDataSource> {
        ShopLocalDataSourceImpl(get())
    }

    // A new API client is built for each resolve, with its three dependencies taken from the graph
    // by type.
    factory<ShopApiClient> { ShopApiClientImpl(get(), get(), get()) }

    factory<ShopRemoteDataSource> {
        ShopRemoteDataSourceImpl(get())
    }

    factory<ShopWithPlusRemoteDataSource> {
        ShopWithPlusRemoteDataSourceImpl(get())
    }

    // Like the shop local source, this is a single, so all consumers share one instance for the
    // life of the context.
    single<ShopWithPlusLocalDataSource> {
        ShopWithPlusLocalDataSourceImpl()
    }
}

internal fun Module.sharedPreferencesStorageModuleDeclaration() {
    // The factory needs exactly one `String` parameter, so resolving without `parametersOf` fails.
    // For example, `parametersOf("agevalidation_storage")` opens the preferences file with that
    // name. `androidApplication()` requires Koin to have been started with an Android context.
    // `MODE_PRIVATE` keeps the file readable only by this app. Each resolve creates a new storage
    // wrapper, while Android returns the same preferences object for a given name within the
    // process.
    factory<SharedPreferencesStorage> { (name: String) ->
        SharedPreferencesStorageImpl(
            sharedPref = androidApplication().getSharedPreferences(name, Context.MODE_PRIVATE)
        )
    }
}
