/*
 * Supplies the location core's singleton graph with three Retrofit service interfaces, a
 * dispatcher choice, local persistence, the Application object, and two objects pulled from a
 * Koin-style container through PeyaKoinComponent. Each Retrofit service is built from the
 * generator qualified as ApiClientRetrofitGenerator. The qualifier annotations keep these bindings
 * apart from any others of the same type. The providers are instance methods that read instance
 * fields, so Hilt must create this module itself, and the two injected fields are resolved only
 * when a provider first reads them. No provider carries a scope, so Hilt calls a provider again
 * for each injection request.
 */
package com.renretix.location_core.di.hilt

import android.app.Application
import android.content.Context
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.location_core.services.apiclient.AreasServices
import com.renretix.location_core.services.apiclient.LocationService
import com.renretix.location_core.services.apiclient.UserAddressService
import com.renretix.models.location.datasources.LocalPersistence
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlin.LazyThreadSafetyMode

@Module
@InstallIn(SingletonComponent::class)
internal class LocationCoreProvidesModule : PeyaKoinComponent {

    /**
     * Resolved lazily on first read with LazyThreadSafetyMode.NONE, which adds no locking. The
     * value is then cached for this module instance and handed out by provideUserDataRepository.
     */
    private val userDataRepository: UserDataRepository by inject(mode = LazyThreadSafetyMode.NONE)
    private val locationMonolithFlows: LocationMonolithFlows by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Unscoped, so createRetrofit runs again for every injection of LocationService. The same
     * holds for the two service providers below.
     */
    @Provides
    fun provideLocationService(
        @Named("ApiClientRetrofitGenerator") retrofitGenerator: RetrofitGenerator,
    ): LocationService {
        return retrofitGenerator.createRetrofit(LocationService::class.java)
    }

    @Provides
    fun provideAreasServices(
        @Named("ApiClientRetrofitGenerator") retrofitGenerator: RetrofitGenerator,
    ): AreasServices {
        return retrofitGenerator.createRetrofit(AreasServices::class.java)
    }

    @Provides
    fun provideUserAddressService(
        @Named("ApiClientRetrofitGenerator") retrofitGenerator: RetrofitGenerator,
    ): UserAddressService {
        return retrofitGenerator.createRetrofit(UserAddressService::class.java)
    }

    @LocationCoreIoDispatcherType
    @Provides
    fun providesIoDispatcherType(): DispatcherType {
        return DispatcherType.IO
    }

    @LocationCoreUserDataRepository
    @Provides
    fun provideUserDataRepository(): UserDataRepository {
        return userDataRepository
    }

    /**
     * Builds a fresh LocalPersistence for each injection, since nothing scopes this provider.
     */
    @LocationCoreLocalPersistence
    @Provides
    fun provideLocalPersistence(
        @ApplicationContext
        appContext: Context
    ): LocalPersistence {
        return LocalPersistence(appContext)
    }

    @LocationCoreApplication
    @Provides
    fun providesApplication(
        @ApplicationContext
        appContext: Context
    ): Application {
        // The cast throws ClassCastException if the application context is not an Application
        // instance.
        return appContext.applicationContext as Application
    }

    @LocationCoreLocationMonolithFlows
    @Provides
    fun provideLocationMonolithFlows(): LocationMonolithFlows {
        return locationMonolithFlows
    }

}
