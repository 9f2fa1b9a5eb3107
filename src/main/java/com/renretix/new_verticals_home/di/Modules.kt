/*
 * Koin modules that wire the shop list feature, from the network clients up to the view model. A
 * request flows from ServiceClient or MockServiceClient through the API clients, then the remote
 * data sources, then the repositories and use cases, and finally into ShopListViewModel. The
 * single NvEnvironmentType decides which base URL the mock client gets. Inside the
 * NewVerticalsShopListActivity scope, one ShopListRepository is shared by every use case and by
 * the view model, so they all see the same cache. Definitions call get() across modules, so these
 * modules have to be loaded into the same Koin graph.
 */
package com.renretix.new_verticals_home.di

import android.annotation.SuppressLint
import com.renretix.new_verticals_home.businesslogic.viewmodels.ShopListViewModel
import com.renretix.new_verticals_home.services.apiclient.NvEnvironmentType
import com.renretix.new_verticals_home.services.apiclient.ShopListApiClient
import com.renretix.new_verticals_home.services.apiclient.ShopListFiltersApiClient
import com.renretix.new_verticals_home.services.apiclient.implementation.ShopListApiClientImpl
import com.renretix.new_verticals_home.services.apiclient.implementation.ShopListFiltersApiClientImpl
import com.renretix.new_verticals_home.services.core.MockServiceClient
import com.renretix.new_verticals_home.services.core.MockServiceClientImpl
import com.renretix.new_verticals_home.services.core.ServiceClient
import com.renretix.new_verticals_home.services.core.ServiceClientImpl
import com.renretix.new_verticals_home.services.datasource.ShopListFiltersRemoteDataSource
import com.renretix.new_verticals_home.services.datasource.ShopListLocalDataSource
import com.renretix.new_verticals_home.services.datasource.ShopListRemoteDataSource
import com.renretix.new_verticals_home.services.datasource.implementation.ShopListDataSource
import com.renretix.new_verticals_home.services.datasource.implementation.ShopListFiltersRemoteDataSourceImpl
import com.renretix.new_verticals_home.services.datasource.implementation.ShopListLocalDataSourceImpl
import com.renretix.new_verticals_home.services.repositories.ShopListFiltersRepository
import com.renretix.new_verticals_home.services.repositories.ShopListFiltersRepositoryImpl
import com.renretix.new_verticals_home.services.repositories.ShopListRepository
import com.renretix.new_verticals_home.services.repositories.ShopListRepositoryImpl
import com.renretix.new_verticals_home.services.utils.LocalComponentGenerator
import com.renretix.new_verticals_home.services.utils.NvFiltersLocalComponentGenerator
import com.renretix.new_verticals_home.services.utils.NvShopListLocalComponentGenerator
import com.renretix.new_verticals_home.services.utils.LocalComponentContext
import com.renretix.new_verticals_home.view.activities.NewVerticalsShopListActivity
import dependencies.getDependency
import com.renretix.new_verticals_home.utils.LoggingHandler
import org.koin.android.ext.koin.androidContext
import com.renretix.new_verticals_home.businesslogic.usecases.CleanLocalCache
import com.renretix.new_verticals_home.businesslogic.usecases.GetFiltersComponent
import com.renretix.new_verticals_home.businesslogic.usecases.GetFooter
import com.renretix.new_verticals_home.businesslogic.usecases.GetHeader
import com.renretix.new_verticals_home.businesslogic.usecases.GetPagingComponent
import com.renretix.new_verticals_home.businesslogic.usecases.FetchCacheBodyComponents
import com.renretix.new_verticals_home.businesslogic.usecases.RemoveComponent
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.renretix.new_verticals_home.businesslogic.handlers.DialogDeepLinkHandler
import com.renretix.new_verticals_home.businesslogic.handlers.ShopListDeepLinkHandler
import com.renretix.new_verticals_home.businesslogic.handlers.ShopListFiltersDeepLinkHandler

/**
 * The definition and every lookup use this qualifier string, so all of them must keep the same
 * value.
 */
private const val ENVIRONMENT = "environment_type"
private const val DEV_BASE_URL = "https://shoplist-service.dev.example/v1/"
private const val MOCK_BASE_URL = "https://mock-service.example/"

@SuppressLint("AnnotationSingleton")
internal val serviceCoreModule = module {
    // This is a factory, so each resolution builds a new ServiceClientImpl. Both API clients ask
    // for it by this qualifier.
    factory<ServiceClient>(named("service_client_named")) {
        ServiceClientImpl(
            apiClient = get(),
            apiManager = get(),
            serviceErrorManager = get()
        )
    }

    // The value is fixed to APP for the life of the Koin graph, so every MockServiceClient built
    // here receives MOCK_BASE_URL.
    single<NvEnvironmentType>(named(ENVIRONMENT)) { NvEnvironmentType.APP }

    factory<MockServiceClient>(named("mock_service_client")) {
        val environmentType = get<NvEnvironmentType>(named(ENVIRONMENT))
        // Only DEV selects the dev URL. For example, with APP the comparison is false and
        // MOCK_BASE_URL is passed on. Any other enum value also falls through to the mock URL.
        val baseUrl = if (environmentType == NvEnvironmentType.DEV) {
            DEV_BASE_URL
        } else {
            MOCK_BASE_URL
        }
        MockServiceClientImpl(baseUrl)
    }
}

// Cache (the shop list's in-memory cache of the root result and its body components)
internal val dataSourceModule = module {
    // This is a factory, so every consumer gets its own instance. The scoped ShopListRepository
    // resolves it once, so the cache lives exactly as long as that repository's activity scope.
    factory<ShopListLocalDataSource> {
        ShopListLocalDataSourceImpl()
    }
}

// Api client
internal val shopListApiClient = module {
    // The qualifier must match the name that ShopListDataSource uses to request this client. The
    // groceries carts repository does not come from Koin. It comes from getDependency, called with
    // the Android context.
    factory<ShopListApiClient>(named("shop_list_api_client")) {
        ShopListApiClientImpl(
            mockServiceClient = get<MockServiceClient>(named("mock_service_client")),
            shopListServiceClient = get<ServiceClient>(named("service_client_named")),
            groceriesCartsRepositoryComponent = getDependency(
                LocationComponent::class.java,
                androidContext()
            ).groceriesCartsRepository(),
            environmentType = get<NvEnvironmentType>(named(ENVIRONMENT)),
        )
    }

    // This client has no qualifier, so the plain get() in ShopListFiltersRemoteDataSourceImpl
    // resolves it by type alone.
    factory<ShopListFiltersApiClient>() {
        ShopListFiltersApiClientImpl(
            mockServiceClient = get<MockServiceClient>(named("mock_service_client")),
            serviceClient = get<ServiceClient>(named("service_client_named")),
            environmentType = get<NvEnvironmentType>(named(ENVIRONMENT)),
        )
    }
}

// Handlers
internal val shopListHandlers = module {
    // The deep link handlers the router builds for this feature's links.
    factory { ShopListDeepLinkHandler() }
    factory { ShopListFiltersDeepLinkHandler() }
    factory { DialogDeepLinkHandler() }
    // This is a factory, so each data source and repository that asks for a LoggingHandler
    // receives a separate instance.
    factory {
        LoggingHandler(
            reportHandlerInterface = get(),
            locationDataRepository = get(),
            userProperties = get()
        )
    }
}

// Data Source
internal val shopListDataSource = module {
    // The scoped ShopListRepository asks for this data source by this qualifier. If the name
    // changes here, resolution of the repository fails.
    factory<ShopListRemoteDataSource>(named("shop_list_remote_data_source")) {
        ShopListDataSource(
            shopListApiClient = get<ShopListApiClient>(named("shop_list_api_client")),
            loggingHandler = get(),
        )
    }

    // This data source is unqualified. ShopListFiltersRepositoryImpl receives it through a plain
    // get().
    factory<ShopListFiltersRemoteDataSource> {
        ShopListFiltersRemoteDataSourceImpl(
            apiClient = get(),
            loggingHandler = get(),
        )
    }
}

// Repositories
internal val shopListRepositoriesModule = module {
    // This is a plain factory outside any scope, so each injection creates a fresh filters
    // repository with no state shared between callers.
    factory<ShopListFiltersRepository> {
        ShopListFiltersRepositoryImpl(
            locationDataRepository = get(),
            remoteDataSource = get(),
        )
    }
}

// View models
internal val shopListUseCasesModule = module {
    // Definitions in this block can only be resolved from the scope tied to a
    // NewVerticalsShopListActivity, not from the root graph.
    scope<NewVerticalsShopListActivity> {
        // Scoped means one repository per activity scope. RemoveComponent, CleanLocalCache and the
        // other use cases all receive this same instance, so their changes reach the view model's
        // data.
        scoped<ShopListRepository> {
            ShopListRepositoryImpl(
                shopListRemoteDataSource = get<ShopListRemoteDataSource>(named("shop_list_remote_data_source")),
                shopListLocalDataSource = get(),
                locationDataRepository = get(),
                loggingHandler = get(),
            )
        }

        // Each use case factory is created within the activity scope, so its get() returns the
        // scope's single repository.
        factory<RemoveComponent> {
            RemoveComponent(
                repository = get(),
            )
        }

        factory<CleanLocalCache> {
            CleanLocalCache(
                repository = get(),
            )
        }

        factory<GetPagingComponent> {
            GetPagingComponent(repository = get())
        }

        factory<GetHeader> {
            GetHeader(repository = get())
        }

        factory<GetFooter> {
            GetFooter(repository = get())
        }

        factory<FetchCacheBodyComponents> {
            FetchCacheBodyComponents(repository = get())
        }

        // This is scoped, so an activity scope holds a single view model. Each get() resolves by
        // the type of the constructor parameter in that position. it[0] reads the first parameter
        // the caller passes when injecting, so the caller must supply at least one parameter.
        scoped {
            ShopListViewModel(
                get(), // GetPagingComponent
                get(), // RemoveComponent
                get(), // CleanLocalCache
                get(), // GetHeader
                get(), // GetFooter
                get(), // LoggingHandler
                get(), // deep link service
                it[0], // first definition parameter
            )
        }
    }

    // This is declared outside the activity scope, so it can be resolved without one.
    factory<GetFiltersComponent> {
        GetFiltersComponent(
            repository = get(),
        )
    }
}

// Helpers
internal val helpersModule = module {
    // Two LocalComponentGenerator definitions share a type, so the named qualifier is the only
    // thing that tells them apart at resolution.
    factory<LocalComponentGenerator>(named(LocalComponentContext.FILTERS)) {
        // androidContext() requires the Android context to have been registered when Koin started,
        // otherwise resolution fails. The same applies to the shop list generator below.
        NvFiltersLocalComponentGenerator(
            context = androidContext()
        )
    }

    factory<LocalComponentGenerator>(named(LocalComponentContext.SHOP_LIST)) {
        NvShopListLocalComponentGenerator(
            context = androidContext()
        )
    }
}
