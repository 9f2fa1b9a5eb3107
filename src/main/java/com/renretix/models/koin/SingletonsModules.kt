package com.renretix.models.koin

import com.renretix.models.di.AppComponent
import org.koin.dsl.module

/**
 * Each factory asks AppComponent for the instance on every lookup, so whatever lifetime
 * AppComponent gives these objects is what Koin callers get.
 */
private val singletonsModules = module {
    factory { get<AppComponent>().shoppingCart() }
    factory { get<AppComponent>().appData() }
    factory { get<AppComponent>().session() }
    factory { get<AppComponent>().paymentMethod() }
    factory { get<AppComponent>().productSettings() }
}

fun getSingletonsModules() = singletonsModules
