/*
 * Tells Hilt which implementation to supply for each of four interfaces in the singleton
 * component. Each abstract @Binds method maps its parameter type to its return type, so injecting
 * the interface yields the implementation, built through its own @Inject constructor. No code runs
 * here.
 */
package com.renretix.age_validation.di.hilt

import com.renretix.age_validation.businesslogic.managers.AgeValidatorFactory
import com.renretix.age_validation.businesslogic.managers.AgeValidatorFactoryImpl
import com.renretix.age_validation.businesslogic.tracking.AgeValidationTrackingManager
import com.renretix.age_validation.businesslogic.tracking.AgeValidationTrackingManagerImpl
import com.renretix.age_validation.services.repositories.AgeValidationRepository
import com.renretix.age_validation.services.repositories.AgeValidationRepositoryLocalStorage
import com.renretix.age_validation.view.customviews.AgeValidationModalModule
import com.renretix.age_validation.view.customviews.AgeValidationModalModuleImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BindsModule {
    @Binds
    abstract fun providesAgeValidationTrackingManager(
        ageValidationTrackingManager: AgeValidationTrackingManagerImpl,
    ): AgeValidationTrackingManager

    @Binds
    abstract fun providesAgeValidationRepository(
        ageValidationRepositoryLocalStorage: AgeValidationRepositoryLocalStorage,
    ): AgeValidationRepository

    @Binds
    abstract fun providesAgeValidatorFactory(
        ageValidatorFactoryImpl: AgeValidatorFactoryImpl,
    ): AgeValidatorFactory

    @Binds
    abstract fun providesAgeValidationModalModule(
        ageValidationModalModuleImpl: AgeValidationModalModuleImpl,
    ): AgeValidationModalModule
}
