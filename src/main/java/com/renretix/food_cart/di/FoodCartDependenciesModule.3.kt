/*
 * Declares the Koin modules that wire the food cart feature: view models, use cases, managers,
 * repositories, API clients, services, renderers, state handlers and tracking. Several modules
 * only call a declaration function on the module receiver, so their bindings live in those
 * functions. Every binding written out here is a factory, so Koin builds a fresh instance on each
 * resolution. The get calls resolve from the combined graph, so the modules supplying those types
 * must be loaded together.
 */
package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.handlers.CartUpdateStateHandler
import com.renretix.food_cart.businesslogic.handlers.CartUpdateStateHandlerImpl
import com.renretix.food_cart.businesslogic.managers.FwfCartManager
import com.renretix.food_cart.businesslogic.managers.OrganicUpSellingManager
import com.renretix.food_cart.businesslogic.tracking.manager.CrossSellingSwimlaneTrackingManger
import com.renretix.food_cart.businesslogic.tracking.manager.OneClickToAddTrackingManger
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentShop
import com.renretix.food_cart.services.apiclient.UpsellingApiClient
import com.renretix.food_cart.services.apiclient.UpsellingApiClientImpl
import com.renretix.food_cart.services.apiservice.CrossSellingService
import com.renretix.food_cart.services.apiservice.UpsellingService
import com.renretix.food_cart.view.render.CartProductRenderer
import com.renretix.food_cart.view.render.CrossSellingProductRender
import com.renretix.food_cart.view.render.NewCartProductRenderer
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.CartTrackingManager
import com.renretix.models.location.repositories.LocationDataRepository
import org.koin.dsl.module

val viewModelModule = module {
    viewModelDeclaration()
}

val useCaseModule = module {
    useCaseDeclaration()
}

val managerModule = module {
    factory { OrganicUpSellingManager() }
    // Resolving this manager fails at runtime unless some loaded module binds FwfExecutor.
    factory { FwfCartManager(get<FwfExecutor>()) }
    factory { CrossSellingSwimlaneTrackingManger() }
    // Each injection gets a new tracking manager, built from four dependencies that are each
    // resolved by their explicit type.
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
    repositoryModuleDeclaration()
}

val apiClientModule = module {
    // Bound under the interface type, so injection must ask for UpsellingApiClient rather than the
    // implementation class.
    factory<UpsellingApiClient> { UpsellingApiClientImpl(get<UpsellingService>(), get<CrossSellingService>()) }
}

val serviceModule = module {
    serviceModuleDeclaration()
}

val adaptersModule = module {
    // These renderers take no dependencies, so each request simply gets a new instance.
    factory { CrossSellingProductRender() }
    factory { CartProductRenderer() }
    factory { NewCartProductRenderer() }
}

val handlers = module {
    // Consumers receive the implementation only through the CartUpdateStateHandler interface.
    factory<CartUpdateStateHandler> {
        CartUpdateStateHandlerImpl()
    }
}

val tracking = module {
    trackingDeclaration()
}
