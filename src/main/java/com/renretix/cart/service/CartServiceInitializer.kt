package com.renretix.cart.service

import android.app.Application
import com.renretix.di.ext.getKoin
import org.koin.core.qualifier.named

/**
 * The cart service's start-up step (run by CartDI before its modules load): registers the cart's deeplinks
 * (apply a voucher to the cart) in the app's list of deeplink loaders, as each feature's DI does with its own.
 */
class CartServiceInitializer {

    fun initialize(application: Application) {
        application.getKoin().get<MutableList<Any>>(named("deeplinkHandlers")).add(CartDeeplinkModuleLoader())
    }
}
