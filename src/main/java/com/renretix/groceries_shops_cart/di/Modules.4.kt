/*
 * Registers the groceries cart dependencies with Koin as a set of modules that the app loads
 * together. Most modules hand their receiver to a definitions function, while data sources, the
 * API client and the tracking chain are declared inline. Inline definitions resolve their
 * collaborators by type with get(), so each one needs a matching definition in some loaded module.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.BackendTrackingHelperImpl
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.DecorateAndTrackEvents
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.TrackingDecorator
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.TrackingDecoratorImpl
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.TrackingHelper
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.TrackingManager
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.TrackingManagerImpl
import com.renretix.groceries_shops_cart.services.apiclient.GroceriesCartClient
import com.renretix.groceries_shops_cart.services.datasources.LocalGroceriesCartDataSource
import com.renretix.groceries_shops_cart.services.datasources.LocalGroceriesCartDataSourceImpl
import com.renretix.groceries_shops_cart.services.datasources.RemoteGroceriesCartDataSource
import com.renretix.groceries_shops_cart.services.datasources.RemoteGroceriesCartDataSourceImpl
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationDataSource
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.tracking.TrackingManager as BaseTrackingManager
import org.koin.dsl.module

val viewModelModule = module {
    // The module is passed explicitly, so the definitions function registers into this module
    // rather than creating its own.
    viewModelModuleDefinitions(this@module)
}

val viewProvider = module {
    viewProviderDefinitions(this@module)
}

val useCases = module {
    useCasesDefinitions(this@module)
}

val dataSourceModule = module {
    // With single, every consumer in the container shares one instance.
    single { IdentityCardValidationDataSource() }

    // With factory, each request builds a new data source, and the client is resolved from the
    // apiClients definition at that moment.
    factory<RemoteGroceriesCartDataSource> { RemoteGroceriesCartDataSourceImpl(apiClient = get()) }

    // Binding to the interface means callers ask for LocalGroceriesCartDataSource, and they all
    // share whatever state this one instance holds.
    single<LocalGroceriesCartDataSource> {
        LocalGroceriesCartDataSourceImpl()
    }
}

val trackingManagers = module {
    trackingManagersDefinitions(this@module)
}

val sharedRepositoryModule = module {
    sharedRepositoryModuleDefinitions(this@module)
}

val repositoryModule = module {
    repositoryModuleDefinitions(this@module)
}

val handlers = module {
    handlersDefinitions(this@module)
}

val apiClients = module {
    // Each request builds a new Retrofit-backed client, which fails if no RetrofitGenerator is
    // registered.
    factory {
        val retrofitGenerator: RetrofitGenerator = get()
        retrofitGenerator.createRetrofit(GroceriesCartClient::class.java)
    }
}

val decorators = module {
    factory { DecorateAndTrackEvents(get()) }
    factory<TrackingDecorator> { TrackingDecoratorImpl() }
    // BaseTrackingManager is the imported com.renretix.tracking.TrackingManager, passed as an
    // object reference rather than resolved with get(), so Koin never builds or overrides it here.
    factory<TrackingManager> { TrackingManagerImpl(trackingManager = BaseTrackingManager) }
    // Both arguments resolve to the TrackingManager and TrackingDecorator factories above, so each
    // helper gets its own fresh instances.
    factory<TrackingHelper> {
        BackendTrackingHelperImpl(
                trackingManager = get(),
                trackingDecorator = get(),
        )
    }
}
