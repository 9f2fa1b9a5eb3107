/*
 * Builds a FriendlyObstructionsStore around the friendly obstruction repository obtained from the
 * ServiceLocator by the parameter's type.
 */
package com.taltedex.adtechsdk.di

import usecase.FriendlyObstructionsStore

internal object FriendlyObstructionsStoreFactory :
    Function1<ServiceLocator, FriendlyObstructionsStore> {

    override fun invoke(locator: ServiceLocator): FriendlyObstructionsStore {
        return FriendlyObstructionsStore(
            friendlyObstructionRepository = locator.instance()
        )
    }
}
