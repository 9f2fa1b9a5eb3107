package com.renretix.new_verticals_home.di

import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesCartsRemoteDataSource
import com.renretix.models.location.repositories.LocationDataRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The Hilt entry point through which the shop list reads the app's location and groceries carts
 * (the shop list's api client module and its deep link handlers look it up from the application), and the carts
 * service the app's cart event listener reprices through.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface LocationComponent {
    fun locationDataRepository(): LocationDataRepository

    fun groceriesCartsRepository(): GroceriesCartsRepository

    fun groceriesCartsRemoteDataSource(): GroceriesCartsRemoteDataSource
}
