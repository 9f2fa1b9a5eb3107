/*
 * Supplies UserAddressFormService by having the RetrofitGenerator qualified as
 * "ApiClientRetrofitGenerator" create the service.
 */
package com.renretix.location_flows.address_form.di.hilt

import com.renretix.location_flows.address_form.services.sources.remote.service.UserAddressFormService
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@InstallIn(SingletonComponent::class)
@Module
class AddressFormProvidesModule {

    /**
     * The method has no scope annotation, so each injection calls createRetrofit again.
     */
    @Provides
    fun provideUserAddressFormService(
        @Named("ApiClientRetrofitGenerator")
        retrofitGenerator: RetrofitGenerator
    ): UserAddressFormService {
        return retrofitGenerator.createRetrofit(UserAddressFormService::class.java)
    }
}
