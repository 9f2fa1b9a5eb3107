/*
 * Supplies singleton-component bindings for Hilt: a fixed IO dispatcher type, a qualified
 * Application, and three objects fetched from Koin through that Application. None of the providers
 * is scoped, so Hilt calls them again on each injection, and Koin must already hold those types at
 * that moment.
 */
package com.renretix.food_cart.di.hilt

import android.app.Application
import android.content.Context
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.di.ext.getKoin
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentShop
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.CartTrackingManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ProvidersModule {

    @Provides
    @FoodCartDispatcherType
    fun providesDispatcherType(): DispatcherType = DispatcherType.IO

    /**
     * The application context is cast to Application, which throws if the context is some other
     * type.
     */
    @Provides
    @FoodCartApplicaiton
    fun providesApplication(@ApplicationContext appContext: Context): Application =
        appContext.applicationContext as Application

    /**
     * Each Koin-backed provider returns whatever instance and lifetime Koin's own definition
     * gives, not a Hilt-managed one.
     */
    @Provides
    fun providesGetCurrentShop(@FoodCartApplicaiton application: Application): GetCurrentShop =
        application.getKoin().get<GetCurrentShop>()

    @Provides
    fun providesCartTrackingManager(@FoodCartApplicaiton application: Application): CartTrackingManager =
        application.getKoin().get<CartTrackingManager>()

    @Provides
    fun providesCartRepository(@FoodCartApplicaiton application: Application): CartRepository =
        application.getKoin().get<CartRepository>()

}
