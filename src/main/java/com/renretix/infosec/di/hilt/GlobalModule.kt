package com.renretix.infosec.di.hilt

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Hands the infosec module the Application, taken from the application context.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class GlobalModule {

    @Provides
    @InfosecApplication
    fun providesApplication(@ApplicationContext appContext: Context): Application = appContext as Application
}
