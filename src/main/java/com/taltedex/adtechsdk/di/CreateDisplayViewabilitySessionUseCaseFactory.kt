/*
 * Wires a CreateDisplayViewabilitySessionUseCase to the viewability and logging repositories
 * resolved from the ServiceLocator.
 */
package com.taltedex.adtechsdk.di

import com.taltedex.adtechsdk.domain.usecase.CreateDisplayViewabilitySessionUseCase

internal object CreateDisplayViewabilitySessionUseCaseFactory :
    Function1<ServiceLocator, CreateDisplayViewabilitySessionUseCase> {

    override fun invoke(locator: ServiceLocator): CreateDisplayViewabilitySessionUseCase {
        // Both arguments are resolved by parameter type alone, with no name qualifier.
        return CreateDisplayViewabilitySessionUseCase(
            viewabilityRepository = locator.instance(),
            loggingRepository = locator.instance()
        )
    }
}
