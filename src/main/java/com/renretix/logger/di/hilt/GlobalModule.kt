package com.renretix.logger.di.hilt

import android.app.Application
import android.content.Context
import com.renretix.logger.businesslogic.entities.DeeplinkExecutorEntity
import com.renretix.logger.businesslogic.report.strictmode.StrictModeDefaultConfiguration
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * What the logger's classes take from the app: the application, the one list of deeplinks the
 * debug screen can run (filled by the app at start in debug builds) and strict mode's settings.
 */
@Module
@InstallIn(SingletonComponent::class)
class GlobalModule {

    @LoggerApplication
    @Provides
    fun providesApplication(@ApplicationContext appContext: Context): Application =
        appContext.applicationContext as Application

    @Provides
    @Singleton
    fun providesListDeeplinkExecutorEntity(): MutableList<DeeplinkExecutorEntity> = mutableListOf()

    @Provides
    fun providesStrictModeDefaultConfiguration(): StrictModeDefaultConfiguration = StrictModeDefaultConfiguration()
}
