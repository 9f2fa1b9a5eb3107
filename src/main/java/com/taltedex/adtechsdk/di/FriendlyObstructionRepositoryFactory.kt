/*
 * Binds the FriendlyObstructionRepository interface to a new FriendlyObstructionRepositoryImpl
 * that takes no dependencies, so the locator argument goes unused.
 */
package com.taltedex.adtechsdk.di

import com.taltedex.adtechsdk.data.repository.FriendlyObstructionRepositoryImpl
import repository.FriendlyObstructionRepository

internal object FriendlyObstructionRepositoryFactory :
    Function1<ServiceLocator, FriendlyObstructionRepository> {

    override fun invoke(locator: ServiceLocator): FriendlyObstructionRepository {
        return FriendlyObstructionRepositoryImpl()
    }
}
