package com.taltedex.adtechsdk.di

import com.taltedex.adtechsdk.data.repository.CreativesRepositoryImpl
import repository.CreativesRepository

internal object CreativesRepositoryFactory :
    Function1<ServiceLocator, CreativesRepository> {

    /**
     * Binds the CreativesRepository interface to its implementation, which combines the remote,
     * base URL and app info sources.
     */
    override fun invoke(p1: ServiceLocator): CreativesRepository {
        return CreativesRepositoryImpl(
            creativesRemoteDataSource = p1.instance(),
            baseDataSource = p1.instance(),
            appInfoDataSource = p1.instance()
        )
    }
}
