package com.renretix.basket_cart_entry_point.di

import android.app.Application
import com.renretix.basket_cart_entry_point.businesslogic.handlers.CartButtonDeeplinkHandler
import com.renretix.basket_cart_entry_point.businesslogic.viewmodels.BasketEntryPointViewModel
import com.renretix.basket_cart_entry_point.services.apiclient.BasketHubService
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.di.startKoinPeya
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkRegistry
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import org.koin.dsl.module
import usecases.GetBasketIndicatorData
import usecases.GetQcCartUpdates
import usecases.Navigate

/**
 * The cart button (renretix://cart/views/cart-entrypoint-button, which the home's top bar and the food home show):
 * its composable link and its view model, on the basket hub's BFF.
 */
object BasketCartEntryPointDI {

    private val basketCartEntryPointModule = module {
        factory { get<RetrofitGenerator>().createRetrofit(BasketHubService::class.java) }
        factory { BasketEntryPointViewModel(GetBasketIndicatorData(get(), get()), GetQcCartUpdates(), Navigate(get()), DispatcherType.IO) }
    }

    fun init(app: Application) {
        startKoinPeya {
            androidContext(app)
            modules(basketCartEntryPointModule)
        }
        ComposableDeeplinkRegistry.register("cart", "views/cart-entrypoint-button", CartButtonDeeplinkHandler())
    }
}
