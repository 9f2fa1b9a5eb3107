/*
 * Supplies objects that Hilt cannot build by constructor: the database, the external property
 * storage wrapping its DAO, and the Retrofit validation service.
 */
package com.renretix.tracking.di

import com.renretix.tracking.services.TrackingValidationServices
import com.renretix.tracking.storage.DataBaseResolveBuilder
import com.renretix.tracking.storage.ModuleDatabase
import com.renretix.tracking.storage.dao.ExternalPropertyStorage

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class ProvidesModule {

    /**
     * As a singleton, every storage shares one database, while each injection of the unscoped
     * storage gets a new wrapper.
     */
    @Provides
    @Singleton
    fun providesModuleDatabase(dataBaseResolveBuilder: DataBaseResolveBuilder): ModuleDatabase = dataBaseResolveBuilder.getDataBaseBuild()

    @Provides
    fun providesExternalPropertyStorage(moduleDatabase: ModuleDatabase) = ExternalPropertyStorage(moduleDatabase.externalPropertyDao())

    /**
     * A Retrofit bound with the name trackingRetrofit must exist in the graph, or Hilt fails at
     * compile time.
     */
    @Provides
    fun providesTrackingValidationServices(@Named("trackingRetrofit") retrofit: Retrofit): TrackingValidationServices = retrofit.create(
        TrackingValidationServices::class.java
    )
}
