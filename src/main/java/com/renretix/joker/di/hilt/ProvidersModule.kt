/*
 * Builds the Joker network client and repositories for Hilt's singleton component. The API client
 * is created by a named Retrofit generator, and the new repository sits on the remote data source.
 * The repository provider combines that repository with the legacy one and the FeatureJoker2 flag.
 * No method is scoped, so Hilt calls each one again for every request.
 */
package com.renretix.joker.di.hilt

import com.renretix.joker.infrastructure.factory.JokerRepositoryProvider
import com.renretix.joker.services.FeatureJoker2
import com.renretix.joker.services.apiclient.JokerApiClient
import com.renretix.joker.services.datasource.JokerRemoteDataSource
import com.renretix.joker.services.repositories.LegacyJokerRepository
import com.renretix.joker.services.repositories.NewJokerRepository
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class ProvidersModule {

    /**
     * Only the RetrofitGenerator bound under the name ApiClientRetrofitGenerator satisfies this
     * parameter.
     */
    @Provides
    fun provideJokerApiClient(
        @Named("ApiClientRetrofitGenerator")
        retrofitGenerator: RetrofitGenerator
    ): JokerApiClient {
        return retrofitGenerator.createRetrofit(JokerApiClient::class.java)
    }

    @Provides
    fun provideJokerRepositoryProvider(
        newJokerRepository: NewJokerRepository,
        legacyJokerRepository: LegacyJokerRepository,
        featureJoker2: FeatureJoker2
    ): JokerRepositoryProvider {
        // Both repositories are always built and passed along with the flag. No choice between
        // them is made in this method.
        return JokerRepositoryProvider(
            newJokerRepository = newJokerRepository,
            legacyJokerRepository = legacyJokerRepository,
            featureJoker2 = featureJoker2
        )
    }

    @Provides
    fun provideNewJokerRepository(
        dataSource: JokerRemoteDataSource
    ): NewJokerRepository {
        // The dispatchers are fixed here rather than injected: Main for UI work and IO for network
        // work.
        return NewJokerRepository(
            dataSource = dataSource,
            uiDispatcher = Dispatchers.Main,
            networkDispatcher = Dispatchers.IO
        )
    }
}
