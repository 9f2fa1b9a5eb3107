/*
 * Tells Hilt to supply GetAddToMyOrderUIModelUseCaseImpl wherever GetAddToMyOrderUIModelUseCase is
 * injected, within the singleton component.
 */
package com.renretix.food_commons.di

import com.renretix.food_commons.businesslogic.viewmodels.usecases.GetAddToMyOrderUIModelUseCase
import com.renretix.food_commons.businesslogic.viewmodels.usecases.GetAddToMyOrderUIModelUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsModule {
    /**
     * The implementation carries no scope annotation, so each injection receives a new instance.
     */
    @Binds
    abstract fun getAddYoMyOrderUiModel(usecase: GetAddToMyOrderUIModelUseCaseImpl): GetAddToMyOrderUIModelUseCase
}
