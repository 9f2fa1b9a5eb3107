/*
 * Creates a GetCreativesUseCase that is given the creatives repository and the processor factory,
 * each resolved from the ServiceLocator by type.
 */
package com.taltedex.adtechsdk.di

import com.taltedex.adtechsdk.domain.usecase.GetCreativesUseCase

internal object GetCreativesUseCaseFactory :
    Function1<ServiceLocator, GetCreativesUseCase> {

    override fun invoke(locator: ServiceLocator): GetCreativesUseCase {
        return GetCreativesUseCase(
            creativesRepository = locator.instance(),
            processorFactory = locator.instance()
        )
    }
}
