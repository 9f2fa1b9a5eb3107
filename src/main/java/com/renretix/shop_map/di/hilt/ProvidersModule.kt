/*
 * Supplies dispatcher choices under string names and creates the Retrofit-backed shop API client
 * for the singleton component.
 */
package com.renretix.shop_map.di.hilt

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.shop_map.services.apiclient.ShopsApiClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
internal class ProvidersModule {

    /**
     * Both dispatcher providers return the same DispatcherType type, so only the Named qualifier
     * tells them apart; injection points must use these same constants.
     */
    @Provides
    @Named(DISPATCHER_IO)
    fun providesIODispatcher(): DispatcherType = DispatcherType.IO

    @Provides
    @Named(DISPATCHER_MAIN)
    fun providesMainDispatcher(): DispatcherType = DispatcherType.MAIN

    /**
     * Builds the client from the generator qualified as "ApiClientRetrofitGenerator"; with no
     * scope annotation, this method runs again for each injection.
     */
    @Provides
    fun providesShopsApiClient(
        @Named("ApiClientRetrofitGenerator")
        retrofitGenerator: RetrofitGenerator
    ): ShopsApiClient {
        return retrofitGenerator.createRetrofit(ShopsApiClient::class.java)
    }

    companion object {
        const val DISPATCHER_IO = "dispatcherIO"
        const val DISPATCHER_MAIN = "dispatcherMain"

    }

}
