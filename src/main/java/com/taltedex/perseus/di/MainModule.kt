/*
 * Dagger module that wires the Perseus hit pipeline. A Retrofit-created PerseusHitsApi feeds the
 * remote data store, and a Room TrackingDatabase feeds the local data store. Both stores are
 * combined in the repository. The repository and a request provider, built from session and
 * client-id providers that share one SharedPreferences-backed LocalStorage, feed the send and save
 * use cases. The save use case also takes WorkManager. The database, Retrofit, storage and both id
 * providers are singletons; the @Reusable bindings may be rebuilt or reused at Dagger's
 * discretion.
 */
package com.taltedex.perseus.di

import android.app.Application
import androidx.room.Room
import androidx.work.WorkManager
import com.taltedex.perseus.AppSessionProvider
import com.taltedex.perseus.ClientIdProvider
import com.taltedex.perseus.PerseusHitsLocalDataStore
import com.taltedex.perseus.PerseusHitsLocalDataStoreImpl
import com.taltedex.perseus.PerseusHitsRemoteDataStore
import com.taltedex.perseus.PerseusHitsRepository
import com.taltedex.perseus.PerseusHitsRepositoryImpl
import com.taltedex.perseus.PerseusHitsRequestProvider
import com.taltedex.perseus.PerseusHitsRequestProviderImpl
import com.taltedex.perseus.PerseusRetrofitBuilder
import com.taltedex.perseus.PerseusSaveHitUseCase
import com.taltedex.perseus.PerseusSendHitUseCase
import com.taltedex.perseus.data.remote.PerseusHitsRemoteDataStoreImpl
import com.taltedex.perseus.data.remote.api.PerseusHitsApi
import com.taltedex.perseus.db.TrackingDatabase
import com.taltedex.persistence.cache.LocalStorage
import com.taltedex.persistence.cache.SharedPreferencesLocalStorage
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
object MainModule {

    /**
     * Unscoped, so every injection calls getInstance again, which hands back the process-wide
     * WorkManager.
     */
    @Provides
    @JvmStatic
    @JvmName("providesWorkManager\$perseus_release")
    internal fun providesWorkManager(app: Application): WorkManager =
            WorkManager.getInstance(app.applicationContext)

    @Reusable
    @Provides
    @JvmStatic
    @JvmName("providesPerseusSendHitUseCase\$perseus_release")
    internal fun providesPerseusSendHitUseCase(
            perseusHitsRepository: PerseusHitsRepository,
            perseusHitsRequestProvider: PerseusHitsRequestProvider
    ): PerseusSendHitUseCase =
            PerseusSendHitUseCase(perseusHitsRepository, perseusHitsRequestProvider)

    /**
     * Takes the same repository and request provider as the send use case, plus WorkManager.
     */
    @Reusable
    @Provides
    @JvmStatic
    @JvmName("providesPerseusSaveHitUseCase\$perseus_release")
    internal fun providesPerseusSaveHitUseCase(
            perseusHitsRepository: PerseusHitsRepository,
            perseusHitsRequestProvider: PerseusHitsRequestProvider,
            workManager: WorkManager
    ): PerseusSaveHitUseCase =
            PerseusSaveHitUseCase(perseusHitsRepository, perseusHitsRequestProvider, workManager)

    /**
     * Built from the singleton session and client-id providers, so every request provider instance
     * reads the same two provider objects.
     */
    @Reusable
    @Provides
    @JvmStatic
    fun providePerseusHitsRequestProvider(
            appSessionProvider: AppSessionProvider,
            clientIdProvider: ClientIdProvider
    ): PerseusHitsRequestProvider =
            PerseusHitsRequestProviderImpl(appSessionProvider, clientIdProvider)

    /**
     * Combines the network-backed and database-backed stores provided below; the interface-typed
     * parameters resolve to those two provider methods.
     */
    @Reusable
    @Provides
    @JvmStatic
    fun providePerseusHitsRepository(
            perseusHitsRemoteDataStore: PerseusHitsRemoteDataStore,
            perseusHitsLocalDataStore: PerseusHitsLocalDataStore
    ): PerseusHitsRepository =
            PerseusHitsRepositoryImpl(perseusHitsRemoteDataStore, perseusHitsLocalDataStore)

    /**
     * Singleton, so one Room database exists per component. With fallbackToDestructiveMigration, a
     * schema version bump with no migration drops and recreates the tables, losing any stored
     * hits.
     */
    @Provides
    @Singleton
    @JvmStatic
    @JvmName("providesTrackingDatabase\$perseus_release")
    internal fun providesTrackingDatabase(
            app: Application
    ): TrackingDatabase =
            Room.databaseBuilder(app.applicationContext, TrackingDatabase::class.java, "pandora.db.perseus")
                    .fallbackToDestructiveMigration().build()

    /**
     * Each instance wraps the single shared database, so all local stores see the same tables.
     */
    @Reusable
    @Provides
    @JvmStatic
    @JvmName("providesPerseusHitsLocalDataStore\$perseus_release")
    internal fun providesPerseusHitsLocalDataStore(
            trackingDatabase: TrackingDatabase
    ): PerseusHitsLocalDataStore =
            PerseusHitsLocalDataStoreImpl(trackingDatabase)

    @Reusable
    @Provides
    @JvmStatic
    @JvmName("providesPerseusHitsRemoteDataStore\$perseus_release")
    internal fun providesPerseusHitsRemoteDataStore(
            perseusHitsApi: PerseusHitsApi
    ): PerseusHitsRemoteDataStore =
            PerseusHitsRemoteDataStoreImpl(perseusHitsApi, null)

    /**
     * retrofit.create returns a proxy implementing the interface; its base URL and converters come
     * from the singleton Retrofit provided below.
     */
    @Reusable
    @Provides
    @JvmStatic
    @JvmName("providesPerseusHitsApi\$perseus_release")
    internal fun providesPerseusHitsApi(
            retrofit: Retrofit
    ): PerseusHitsApi =
            retrofit.create(PerseusHitsApi::class.java)

    /**
     * Singleton, so every API proxy shares one Retrofit configured by PerseusRetrofitBuilder.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun providesPerseusRetrofit(): Retrofit =
            PerseusRetrofitBuilder().build()

    /**
     * SharedPreferences file name; renaming it leaves anything already stored under the old name
     * unreachable.
     */
    private const val PERSEUS_SDK_PREFERENCES = "perseus-sdk-pref"

    /**
     * Singleton, so the client-id and session providers read and write one storage instance.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideLocalStorage(app: Application): LocalStorage =
            SharedPreferencesLocalStorage(app.applicationContext, PERSEUS_SDK_PREFERENCES)

    /**
     * Singleton, so every consumer of the client id goes through one provider over the shared
     * storage.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideClientIdProvider(localStorage: LocalStorage): ClientIdProvider =
            ClientIdProvider(localStorage)

    @Singleton
    @Provides
    @JvmStatic
    fun provideAppSessionProvider(localStorage: LocalStorage): AppSessionProvider =
            AppSessionProvider(localStorage)
}
