package com.renretix.di.koin

import android.app.Application
import com.renretix.cart_event_listener.entrypoint.FeatureModuleInitializable
import com.renretix.cart_event_listener.infra.listeners.CartEventListener
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.di.hilt.HiltProviderToKoin
import com.renretix.fintech_challenges.di.FintechChallengesInitializable
import com.renretix.new_verticals_home.di.LocationComponent
import com.renretix.peya_module_initializer.businesslogic.handlers.FeatureInitializable
import com.renretix.ret_challenges.di.RetChallengesInitializable
import dagger.hilt.EntryPoints
import javax.inject.Provider
import usecases.CleanCacheForCartUseCase
import usecases.ClearCartsCacheUseCase
import usecases.EmitCartRepricedEventUseCase
import usecases.RepriceCartsUseCase

/**
 * The feature modules' initializables, which [PeyaDI.initFeature] hands to the module initializer (highest priority
 * first), each created with what it takes from the app's Hilt graph. The base modules' initializables (base_ui's,
 * commons' and performance's) do the work that initBase's BaseUiDI, CommonsDI and PerformanceDI do, so they run there.
 */
internal fun featureInitializables(app: Application): Set<FeatureInitializable> = setOf(
    RetChallengesInitializable(),
    FintechChallengesInitializable(),
    FeatureModuleInitializable(Provider { cartEventListener(app) }),
)

/** The cart event listener on the app's carts service, the carts kept on the device and the signed-in user. */
private fun cartEventListener(app: Application): CartEventListener {
    val location = EntryPoints.get(app, LocationComponent::class.java)
    val remote = location.groceriesCartsRemoteDataSource()
    val carts = location.groceriesCartsRepository()
    val user = EntryPoints.get(app, HiltProviderToKoin::class.java).getUserProperties()
    return CartEventListener(
        Provider { RepriceCartsUseCase(remote) },
        Provider { CleanCacheForCartUseCase(carts) },
        Provider { EmitCartRepricedEventUseCase() },
        Provider { ClearCartsCacheUseCase(carts) },
        Provider { user },
        DispatcherType.IO,
    )
}
