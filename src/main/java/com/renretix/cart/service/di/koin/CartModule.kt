package com.renretix.cart.service.di.koin

import com.renretix.cart.service.adapter.CartItemResultAdapter
import com.renretix.cart.service.di.CartEntryPoint
import com.renretix.cart.service.implementation.service.CartServiceCostInfo
import com.renretix.cart.service.implementation.service.CartServiceHandler
import com.renretix.cart.service.repository.CartRepositoryImpl
import com.renretix.cart.service.tracking.CartDataTrackingImp
import com.renretix.cart.service.tracking.CartTrackingManagerImpl
import com.renretix.cart.service.vouchers.ApplyVoucherDeeplinkHandler
import com.renretix.cart.service.vouchers.ApplyVoucherServiceImpl
import com.renretix.di.ext.androidContext
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.CartTrackingManager
import dagger.hilt.EntryPoints
import org.koin.dsl.module

/**
 * Each factory looks up CartEntryPoint and returns one member from it, on every resolution, not
 * once; the cart repository and the cart tracker are built here, since the app's singleton component
 * reads those two from Koin (the food cart's Hilt providers).
 */
val cartModule = module {
    // Since these are factories, the entry point is fetched again for each injection; any caching
    // depends on CartEntryPoint itself.
    factory<CartRepository> {
        CartRepositoryImpl(get(), get(), get(), get(), get())
    }
    // The lookup fails at resolution time if the app's component does not implement CartEntryPoint.
    factory {
        EntryPoints.get(androidContext(), CartEntryPoint::class.java).cartService()
    }
    factory {
        EntryPoints.get(androidContext(), CartEntryPoint::class.java).cartStateHolder()
    }
    // The repeat order detail's presenter reads the cart lines' adapter from Koin (the Hilt cart module builds its own).
    factory { CartItemResultAdapter(get()) }
    factory<CartTrackingManager> {
        CartDataTrackingImp(CartTrackingManagerImpl())
    }
    factory {
        EntryPoints.get(androidContext(), CartEntryPoint::class.java).cartNotifier()
    }
    factory {
        EntryPoints.get(androidContext(), CartEntryPoint::class.java).cartManager()
    }
    factory {
        EntryPoints.get(androidContext(), CartEntryPoint::class.java).deliveryTimeHelper()
    }
    // The base modules' checkOutModule binds the same contract first (CartServiceEnablerFactory): this one, loaded
    // later with the cart, takes its place.
    factory(override = true) {
        EntryPoints.get(androidContext(), CartEntryPoint::class.java).cartValidator()
    }
    factory {
        EntryPoints.get(androidContext(), CartEntryPoint::class.java).cartCache()
    }
    // The handler of the cart's deeplink (CartDeeplinkModuleLoader) that applies a voucher to the cart.
    factory {
        val repository = EntryPoints.get(androidContext(), CartEntryPoint::class.java).cartServiceRepository()
        ApplyVoucherDeeplinkHandler(ApplyVoucherServiceImpl(get(), CartServiceHandler(repository, get(), CartServiceCostInfo(get(), get())), get()))
    }
}
/**
 * Kept as its own module so CartDI can register it alongside cartModule.
 */
val dataSources = module {
    factory {
        EntryPoints.get(androidContext(), CartEntryPoint::class.java).cartDataSource()
    }
}
