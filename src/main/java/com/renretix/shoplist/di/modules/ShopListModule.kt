/*
 * Declares the Koin dependency graph for the shop list feature as five private modules, exposed
 * through getter functions so they can be loaded elsewhere. Requests flow down the layers: a named
 * ServiceClient feeds the API clients, those feed the remote data sources, which feed the
 * repositories, and the fragment-scoped use cases and view model sit on top. Definitions in one
 * module resolve types from the others only when requested, so all modules must be loaded before
 * anything is resolved.
 */
package com.renretix.shoplist.di.modules

import com.renretix.shoplist.businesslogic.usecases.CleanLocalCache
import com.renretix.shoplist.businesslogic.usecases.GetCategoriesComponent
import com.renretix.shoplist.businesslogic.usecases.GetPagingComponent
import com.renretix.shoplist.businesslogic.usecases.RemoveComponent
import com.renretix.shoplist.businesslogic.viewmodels.ShopListVerticalSearchViewModel
import com.renretix.shoplist.services.client.EnvironmentType
import com.renretix.shoplist.services.client.ShopListCategoriesApiClient
import com.renretix.shoplist.services.client.impl.ShopListApiClientImpl
import com.renretix.shoplist.services.client.impl.ShopListCategoriesApiClientImpl
import com.renretix.shoplist.services.core.ServiceClient
import com.renretix.shoplist.services.repositories.ShopListCategoriesRepositoryImpl
import com.renretix.shoplist.view.fragments.ShopListVerticalSearchFragment
import com.renretix.shoplist.services.client.ShopListApiClient
import com.renretix.shoplist.services.core.internal.ServiceClientImpl
import com.renretix.shoplist.services.datasource.shoplist.impl.ShopListDataSource
import com.renretix.shoplist.services.datasource.shoplist.ShopListRemoteDataSource
import com.renretix.shoplist.services.datasource.shoplist.ShopListCategoriesRemoteDataSource
import com.renretix.shoplist.services.datasource.shoplist.impl.ShopListCategoriesRemoteDataSourceImpl
import com.renretix.new_verticals_home.services.repositories.ShopListRepository
import com.renretix.new_verticals_home.services.repositories.ShopListRepositoryImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.renretix.shoplist.businesslogic.repositories.ShopListCategoriesRepository

private val serviceCoreModule = module {
    // Factory, so each API client gets its own ServiceClientImpl; the three constructor arguments
    // are resolved by type from the loaded graph.
    factory<ServiceClient>(named("service_client_named")) {
        ServiceClientImpl(get(), get(), get())
    }

    // A single fixed value shared app-wide; because the definition is named, it is reachable only
    // through the ENVIRONMENT qualifier.
    single<EnvironmentType>(named(ENVIRONMENT)) {
        EnvironmentType.APP
    }
}

private val shopListApiClient = module {
    factory<ShopListApiClient> {
        // The qualifier here has to match the one on the ServiceClient factory above, or
        // resolution fails at runtime.
        ShopListApiClientImpl(get(named("service_client_named")))
    }

    // The categories client that the categories repository's data source calls.
    factory<ShopListCategoriesApiClient> {
        ShopListCategoriesApiClientImpl(get(named("service_client_named")))
    }
}

private val shopListDataSource = module {
    factory<ShopListRemoteDataSource> {
        ShopListDataSource(get())
    }

    factory<ShopListCategoriesRemoteDataSource> {
        ShopListCategoriesRemoteDataSourceImpl(get())
    }
}

private val shopListRepositoriesModule = module {
    factory<ShopListCategoriesRepository> {
        ShopListCategoriesRepositoryImpl(get(), get())
    }
}

private val shopListUseCasesModule = module {

    scope<ShopListVerticalSearchFragment> {
        // The paged shop list the use cases read: new verticals' repository, on the data sources
        // its module registers; one per fragment scope, so the scope's use cases share its cache.
        scoped<ShopListRepository> {
            // The remote source is looked up by qualifier, so the unqualified
            // ShopListRemoteDataSource factory in shopListDataSource does not satisfy it.
            ShopListRepositoryImpl(
                shopListRemoteDataSource = get(named("shop_list_remote_data_source")),
                shopListLocalDataSource = get(),
                locationDataRepository = get(),
                loggingHandler = get(),
            )
        }

        // One view model per fragment scope; it.component1() throws if the caller resolves it
        // without passing at least one parameter.
        scoped {
            // the first definition parameter is passed on to the view model
            ShopListVerticalSearchViewModel(
                get(),
                get(),
                get(),
                it.component1()
            )
        }

        // Factories inside the scope build a new use case on every request and can only be
        // resolved from a fragment scope.
        factory { RemoveComponent(get()) }

        factory { CleanLocalCache(get()) }

        factory { GetPagingComponent(get()) }
    }

    // Declared outside the scope, so it resolves without a fragment scope, and its dependency is
    // looked up from the root scope rather than from a fragment's scoped definitions.
    factory { GetCategoriesComponent(get()) }
}

private const val DEV_BASE_URL = "https://shoplist-service.dev.example/v1/"

private const val MOCK_BASE_URL = "https://shoplist-mock.example/"

/**
 * Qualifier name for the EnvironmentType single; as a compile-time constant it can be used above
 * its declaration.
 */
private const val ENVIRONMENT = "environment_type"

fun getServiceCoreModule() = serviceCoreModule

fun getShopListApiClient() = shopListApiClient

fun getShopListDataSource() = shopListDataSource

fun getShopListRepositoriesModule() = shopListRepositoriesModule

fun getShopListUseCasesModule() = shopListUseCasesModule
