/*
 * Provides the Retrofit-backed AutoCompleteServices API client, built by the generator qualified
 * as ApiClientRetrofitGenerator.
 */
package com.renretix.location_flows.autocomplete.di.hilt

import com.renretix.location_flows.autocomplete.services.sources.remote.apiclient.AutoCompleteServices
import com.renretix.servicecore.internal.utils.RetrofitGenerator

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

@InstallIn(SingletonComponent::class)
@Module
internal class AutocompleteProvidesModule {

    @Provides
    fun provideAutoCompleteServices(
        @Named("ApiClientRetrofitGenerator") retrofitGenerator: RetrofitGenerator
    ): AutoCompleteServices {
        return retrofitGenerator.createRetrofit(AutoCompleteServices::class.java)
    }
}
