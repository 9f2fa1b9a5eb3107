/*
 * Creates a FireTrackingUseCase from the tracking repository and the processor factory, both
 * resolved from the ServiceLocator by their parameter types.
 */
package com.taltedex.adtechsdk.di

import com.taltedex.adtechsdk.domain.usecase.FireTrackingUseCase

internal object FireTrackingUseCaseFactory :
    Function1<ServiceLocator, FireTrackingUseCase> {

    override fun invoke(locator: ServiceLocator): FireTrackingUseCase {
        return FireTrackingUseCase(
            trackingRepository = locator.instance(),
            processorFactory = locator.instance()
        )
    }
}
