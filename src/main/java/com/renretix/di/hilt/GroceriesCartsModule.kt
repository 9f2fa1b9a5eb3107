package com.renretix.di.hilt

import android.content.SharedPreferences

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.groceries_cart_client.businesslogic.managers.SuspendFlagChecker
import com.renretix.groceries_cart_client.services.apiclient.GroceriesCartClient
import com.renretix.groceries_cart_client.services.local_store.LocalGroceriesCartsStore
import com.renretix.groceries_cart_client.services.local_store.LocalGroceriesCartsStoreImpl
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesCartsRemoteDataSource
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesCartsRemoteDataSourceImpl
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesLocationDataSource
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesLocationDataSourceImpl
import com.renretix.groceries_cart_client.services.shared_preferences.SharedPreferencesStorageImpl
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.servicecore.internal.utils.RetrofitGenerator

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

/**
 * The groceries carts repository (groceries_cart_client) that the shop list reads through its LocationComponent entry
 * point, with its three data sources: the carts service, the carts kept on the device and the user's location.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object GroceriesCartsModule {

    @Provides
    fun providesGroceriesCartClient(
        @Named("ApiClientRetrofitGenerator") retrofitGenerator: RetrofitGenerator
    ): GroceriesCartClient = retrofitGenerator.createRetrofit(GroceriesCartClient::class.java)

    @Provides
    fun providesGroceriesCartsRemoteDataSource(groceriesCartClient: GroceriesCartClient): GroceriesCartsRemoteDataSource =
        GroceriesCartsRemoteDataSourceImpl(groceriesCartClient)

    /**
     * The store keeps the carts in memory as well as in the default preferences file; the repository that holds it is
     * a singleton, so every reader sees the same carts.
     */
    @Provides
    fun providesLocalGroceriesCartsStore(
        sharedPreferences: SharedPreferences,
        fwfExecutor: FwfExecutor
    ): LocalGroceriesCartsStore =
        LocalGroceriesCartsStoreImpl(SharedPreferencesStorageImpl(sharedPreferences), SuspendFlagChecker(fwfExecutor))

    @Provides
    fun providesGroceriesLocationDataSource(
        deeplinkServiceRouter: DeeplinkServiceRouter,
        locationDataRepository: LocationDataRepository
    ): GroceriesLocationDataSource = GroceriesLocationDataSourceImpl(deeplinkServiceRouter, locationDataRepository)

    @Provides
    @Singleton
    fun providesGroceriesCartsRepository(
        remoteDataSource: GroceriesCartsRemoteDataSource,
        localStore: LocalGroceriesCartsStore,
        locationDataSource: GroceriesLocationDataSource
    ): GroceriesCartsRepository = GroceriesCartsRepositoryImpl(remoteDataSource, localStore, locationDataSource)
}
