/*
 * Constructs a GetFriendlyObstructionsUseCase whose single dependency, the friendly obstruction
 * repository, is resolved from the ServiceLocator by its declared type.
 */
package com.taltedex.adtechsdk.di

import usecase.GetFriendlyObstructionsUseCase

internal object GetFriendlyObstructionsUseCaseFactory :
    Function1<ServiceLocator, GetFriendlyObstructionsUseCase> {

    override fun invoke(locator: ServiceLocator): GetFriendlyObstructionsUseCase {
        return GetFriendlyObstructionsUseCase(
            friendlyObstructionRepository = locator.instance()
        )
    }
}
