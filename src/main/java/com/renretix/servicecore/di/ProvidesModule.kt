/*
 * Supplies app-wide Hilt bindings for the Room database, RxJava schedulers, an OkHttp disk cache,
 * Gson settings and Retrofit-backed API clients. The two RetrofitGenerator bindings share the same
 * Gson builder, RetrofitBuilder, CustomCache, NetworkUtils and UrlProvider, and differ only in the
 * OkHttp builder they take. AppInitClient is built from the full builder and TokenApiClient from
 * the base one. Providers without @Singleton run again on every injection and return new objects.
 */
package com.renretix.servicecore.di

import android.app.Application
import android.content.Context

import androidx.room.Room

import com.google.gson.GsonBuilder
import com.renretix.commons.properties.AppProperties
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.dao.MigrationsProvider
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilder
import com.renretix.servicecore.internal.network.retrofit.TrackingRetrofitClient
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.servicecore.services.AppInitClient
import com.renretix.servicecore.services.TokenApiClient
import com.renretix.services.core.connection.DoubleTypeAdapter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ProvidesModule {

    @Provides
    @Singleton
    fun providesAppDatabase(context: Context, appProperties: AppProperties): AppDatabase {
        // Room chains these steps to go from the stored schema version to the current one. Where
        // no chain exists, such as from version 6 (no 6-to-7 step is registered), the destructive
        // fallback drops and recreates the tables, and stored rows are lost.
        return Room.databaseBuilder(context, AppDatabase::class.java, appProperties.appDBName())
            .addMigrations(MigrationsProvider.MIGRATION_2_3)
            .addMigrations(MigrationsProvider.MIGRATION_3_4)
            .addMigrations(MigrationsProvider.MIGRATION_4_5)
            .addMigrations(MigrationsProvider.MIGRATION_5_6)
            .addMigrations(MigrationsProvider.MIGRATION_7_8)
            .addMigrations(MigrationsProvider.MIGRATION_8_9)
            .addMigrations(MigrationsProvider.MIGRATION_9_10)
            .addMigrations(MigrationsProvider.MIGRATION_10_11)
            .addMigrations(MigrationsProvider.MIGRATION_11_12)
            .addMigrations(MigrationsProvider.MIGRATION_15_16)
            .addMigrations(MigrationsProvider.MIGRATION_18_19)
            .addMigrations(MigrationsProvider.MIGRATION_19_20)
            .addMigrations(MigrationsProvider.MIGRATION_20_21)
            .addMigrations(MigrationsProvider.MIGRATION_21_22)
            .addMigrations(MigrationsProvider.MIGRATION_22_23)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Named("ioScheduler")
    fun providesSchedulerIO(): Scheduler {
        return Schedulers.io()
    }

    @Provides
    @Named("threadScheduler")
    fun providesSchedulerMain(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    @Provides
    @Named("dagger_cache")
    fun providesCache(file: File): Cache {
        // 10 * 1024 is the Int 10240, and multiplying it by the Long 1024 gives 10,485,760 bytes
        // (10 MiB), the limit OkHttp keeps on disk before it evicts entries.
        return Cache(file, 10 * 1024 * 1024.toLong())
    }

    @Provides
    @Singleton
    fun providesFile(@ApplicationContext context: Context): File {
        // Singleton scope keeps every consumer pointing at the same http-cache folder in the app's
        // cache directory.
        return File(context.cacheDir, "http-cache")
    }

    @ServicesApplication
    @Provides
    fun providesServicesApplication(@ApplicationContext app: Context): Application {
        // A running app's application context is its Application object, so this cast succeeds.
        return app.applicationContext as Application
    }

    @Provides
    @Named("ApiClientRetrofitGenerator")
    fun providesRetrofitFullClient(
        gson: GsonBuilder,
        builder: OkHttpBuilder,
        retrofitBuilder: RetrofitBuilder,
        cache: CustomCache,
        networkUtils: NetworkUtils,
        urlProvider: UrlProvider
    ): RetrofitGenerator {
        return RetrofitGenerator(gson, builder.getFullBuilder(), retrofitBuilder, cache, networkUtils, urlProvider)
    }

    @Provides
    @Named("TokenApiClientRetrofitGenerator")
    fun providesRetrofitForRefreshTokenClient(
        gson: GsonBuilder,
        builder: OkHttpBuilder,
        retrofitBuilder: RetrofitBuilder,
        cache: CustomCache,
        networkUtils: NetworkUtils,
        urlProvider: UrlProvider
    ): RetrofitGenerator {
        // Built the same way as the full generator but with the base OkHttp builder, which only
        // TokenApiClient uses here.
        return RetrofitGenerator(gson, builder.getBaseBuilder(), retrofitBuilder, cache, networkUtils, urlProvider)
    }

    @Provides
    fun providesAppInitClient(@Named("ApiClientRetrofitGenerator") retrofitFactory: RetrofitGenerator): AppInitClient {
        return retrofitFactory.createRetrofit(AppInitClient::class)
    }

    @Provides
    fun providesGsonBuilder(): GsonBuilder {
        // The quoted 'T' and 'Z' are literal characters, so the trailing Z is matched as text and
        // not parsed as a zone offset. Double::class.java is the primitive double class, so the
        // adapter applies to non-null Kotlin Double fields.
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .registerTypeAdapter(Double::class.java, DoubleTypeAdapter())
    }

    @Provides
    fun providesRetrofitBuilder(retrofitBuilder: RetrofitBuilder): Retrofit.Builder {
        // Exposes the full builder for classes that inject Retrofit.Builder directly.
        return retrofitBuilder.getFullBuilder()
    }

    @Provides
    fun providesTokenApiClient(@Named("TokenApiClientRetrofitGenerator") retrofitGenerator: RetrofitGenerator): TokenApiClient {
        return retrofitGenerator.createRetrofit(TokenApiClient::class)
    }

    @Provides
    @Named("trackingRetrofit")
    fun providesTrackingRetrofitClient(trackingRetrofitClient: TrackingRetrofitClient): Retrofit {
        return trackingRetrofitClient.getRetrofitClient()
    }
}
