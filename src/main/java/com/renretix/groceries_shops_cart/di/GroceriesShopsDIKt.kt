/*
 * Gathers ten Koin modules into the one list that GroceriesShopsDI.start loads.
 */
@file:JvmName("GroceriesShopsDIKt")

package com.renretix.groceries_shops_cart.di

import org.koin.core.module.Module

val modules: List<Module> = listOf(
    repositoryModule,
    useCases,
    handlers,
    viewModelModule,
    viewProvider,
    sharedRepositoryModule,
    dataSourceModule,
    trackingManagers,
    apiClients,
    decorators
)
