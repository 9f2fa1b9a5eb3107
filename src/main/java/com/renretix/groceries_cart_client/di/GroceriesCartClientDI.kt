package com.renretix.groceries_cart_client.di

import android.app.Application
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.groceries_cart_client.handlers.GroceriesCartClientDeeplinkModuleLoader
import com.renretix.groceries_cart_client.handlers.OrderCompletedDeeplinkServiceHandler
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl
import com.renretix.new_verticals_home.di.LocationComponent
import dagger.hilt.EntryPoints
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin bootstrap of the groceries carts' service link (renretix://groceries-carts/order-completed): its loader joins
 * the shared "deeplinkHandlers" list, and its handler is built on the app's groceries carts of the Hilt graph.
 */
object GroceriesCartClientDI {

    @JvmStatic
    fun init(app: Application) {
        app.getKoin().get<MutableList<Any>>(qualifier = named("deeplinkHandlers")).add(GroceriesCartClientDeeplinkModuleLoader())
        startKoinPeya {
            androidContext(app)
            modules(module {
                factory {
                    OrderCompletedDeeplinkServiceHandler(
                        EntryPoints.get(app, LocationComponent::class.java).groceriesCartsRepository() as GroceriesCartsRepositoryImpl
                    )
                }
            })
        }
    }
}
