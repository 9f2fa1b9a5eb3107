/*
 * Registers shop list definitions: ShopListStore as one shared instance, everything else as
 * factories built anew per request.
 */
package com.renretix.main.di.koin.modules

import com.renretix.main.shoplist.ui.presenter.managers.ShopListManager
import com.renretix.models.models.filter.shops.RestaurantsForFilterQueryParameters
import ea1.ShopListAdapterImpl
import ha1.ShopListHelper
import n91.ShopListStore
import org.koin.dsl.module
import z80.ShopListAdapterContract

private val shopListAdapters = module {
    factory { ShopListManager() }
    factory { RestaurantsForFilterQueryParameters() }
    // single keeps one store per Koin context, so every injector receives the same instance.
    single { ShopListStore() }
    factory { ShopListHelper() }
    // Bound only as ShopListAdapterContract, so consumers must request the contract type, not the
    // implementation.
    factory<ShopListAdapterContract> { ShopListAdapterImpl() }
}

fun getShopListAdapters() = shopListAdapters
