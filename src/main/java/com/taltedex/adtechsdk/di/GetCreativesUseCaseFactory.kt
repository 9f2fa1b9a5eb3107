package com.taltedex.adtechsdk.di

import com.taltedex.adtechsdk.domain.usecase.GetCreativesUseCase

internal object GetCreativesUseCaseFactory :
    Function1<ServiceLocator, GetCreativesUseCase> {

    /**
     * Fetches creatives through the repository and processes them with ProcessorFactory.
     */
    override fun invoke(p1: ServiceLocator): GetCreativesUseCase {
        return GetCreativesUseCase(
            creativesRepository = p1.instance(),
            processorFactory = p1.instance()
        )
    }
}
