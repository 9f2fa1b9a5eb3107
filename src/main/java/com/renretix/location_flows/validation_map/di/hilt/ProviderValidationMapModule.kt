/*
 * Creates the Retrofit-backed GeoLocationService from the generator qualified as
 * ApiClientRetrofitGenerator; without a scope, a new service is built for each injection.
 */
package com.renretix.location_flows.validation_map.di.hilt

import com.renretix.location_flows.validation_map.services.sources.remote.apiclient.GeoLocationService
import com.renretix.servicecore.internal.utils.RetrofitGenerator

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
class ProviderValidationMapModule {

    @Provides
    fun provideGeoLocationService(@Named("ApiClientRetrofitGenerator") retrofitGenerator: RetrofitGenerator):
        GeoLocationService = retrofitGenerator.createRetrofit(GeoLocationService::class.java)
}
