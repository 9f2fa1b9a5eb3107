/*
 * Maps the app-wide cross-selling interfaces to their injectable implementations: tracking, the
 * products repository, the API client and three use cases. Dagger generates all wiring from these
 * abstract signatures, so nothing here has a body. The API client implementation depends on the
 * Retrofit service built in ProvidersModule.
 */
package com.renretix.food_cross_selling.di

import com.renretix.food_cross_selling.businesslogic.tracking.PCCrossSellingTrackingManager
import com.renretix.food_cross_selling.businesslogic.tracking.PCCrossSellingTrackingManagerImpl
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.AddToCartMultipleProducts
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.AddToCartMultipleProductsImpl
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.GetPCCrossSellingFlag
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.GetPCCrossSellingFlagImpl
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.GetPCCrossSellingProducts
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.GetPCCrossSellingProductsImpl
import com.renretix.food_cross_selling.services.apiclient.PCCrossSellingProductsApiClient
import com.renretix.food_cross_selling.services.apiclient.PCCrossSellingProductsApiClientImpl
import com.renretix.food_cross_selling.services.repositories.PCCrossSellingProductsRepository
import com.renretix.food_cross_selling.services.repositories.PCCrossSellingProductsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsModule {
    /**
     * Unlike the activity-scoped manager binding, these bindings carry no scope annotation, so
     * each instance's lifetime follows whatever the implementation class itself declares.
     */
    @Binds
    abstract fun providesTrackingManager(
        manager: PCCrossSellingTrackingManagerImpl
    ): PCCrossSellingTrackingManager

    @Binds
    abstract fun providesRepository(
        repository: PCCrossSellingProductsRepositoryImpl
    ): PCCrossSellingProductsRepository

    /**
     * Resolving this needs PCCrossSellingProductsService, which ProvidersModule builds from a
     * named RetrofitGenerator.
     */
    @Binds
    abstract fun providesApiClient(
        apiClient: PCCrossSellingProductsApiClientImpl
    ): PCCrossSellingProductsApiClient

    @Binds
    abstract fun providesGetCrossSellingProducts(
        useCase: GetPCCrossSellingProductsImpl
    ): GetPCCrossSellingProducts

    @Binds
    abstract fun providesFlagUseCase(
        useCase: GetPCCrossSellingFlagImpl
    ): GetPCCrossSellingFlag


    /**
     * Adding a new use case means adding another binding like this one, with the implementation as
     * the parameter and the interface as the return type.
     */
    @Binds
    abstract fun providesAddMultipleProducts(
        useCase: AddToCartMultipleProductsImpl
    ): AddToCartMultipleProducts
}
