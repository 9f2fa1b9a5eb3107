/*
 * Exposes two singleton-component bindings through a Hilt entry point, so code that Hilt does not
 * inject can still pull the validator factory and the modal module from the component.
 */
package com.renretix.age_validation.di.hilt

import com.renretix.age_validation.businesslogic.managers.AgeValidatorFactory
import com.renretix.age_validation.view.customviews.AgeValidationModalModule
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltProviderToKoin {
    fun getAgeValidatorFactory(): AgeValidatorFactory
    fun getAgeValidationModalModule(): AgeValidationModalModule
}
