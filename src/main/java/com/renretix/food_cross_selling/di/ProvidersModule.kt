/*
 * Supplies singleton-component objects that Hilt cannot build by constructor injection. The
 * Application comes from the application context under its own qualifier. Shared repositories and
 * the renderer adapter are fetched through application.koin, so each of them needs a matching Koin
 * definition. The cross-selling Retrofit service is generated by a RetrofitGenerator bound under a
 * specific name.
 */
package com.renretix.food_cross_selling.di

import android.app.Application
import android.content.Context
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.di.ext.koin
import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.food_cross_selling.services.service.PCCrossSellingProductsService
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
class ProvidersModule() {
    @Provides
    @FoodCrossSellingApplicaiton
    fun providesApplication(@ApplicationContext appContext: Context): Application =
        appContext.applicationContext as Application

    @PCCrossSellingDispatcher
    @Provides
    fun providesDispatcherType(): DispatcherType = DispatcherType.IO

    /**
     * These providers are unscoped, so every injection calls koin.get() again, and whether the
     * same object comes back depends on the Koin definition.
     */
    @Provides
    fun providesShopDataReposiotry(
        @FoodCrossSellingApplicaiton application: Application
    ): ShopDataRepository = application.koin.get()


    @Provides
    fun providesCheckoutStateRepository(
        @FoodCrossSellingApplicaiton application: Application
    ): CheckoutStateRepository = application.koin.get()

    @Provides
    fun providesCartFoodRepository(
        @FoodCrossSellingApplicaiton application: Application
    ): CartFoodRepository = application.koin.get()


    @Provides
    fun providesRendererAdapter(
        @FoodCrossSellingApplicaiton application: Application
    ): RendererAdapter = application.koin.get()

    /**
     * The Named value must match a RetrofitGenerator binding exactly, and createRetrofit produces
     * the service implementation from the interface class.
     */
    @Provides
    fun providesService(
        @Named("ApiClientRetrofitGenerator")
        retrofitGenerator: RetrofitGenerator
    ): PCCrossSellingProductsService = retrofitGenerator.createRetrofit(
        PCCrossSellingProductsService::class.java
    )
}
