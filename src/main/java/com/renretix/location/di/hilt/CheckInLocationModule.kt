/*
 * Supplies the Application, tagged with CheckInLocationApplication, by casting Hilt's application
 * context.
 */
package com.renretix.location.di.hilt

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CheckInLocationModule {

    /**
     * The cast throws ClassCastException if applicationContext is not an Application, and the
     * qualifier keeps this binding apart from any unqualified Application.
     */
    @Provides
    @CheckInLocationApplication
    fun providesApplication(
        @ApplicationContext appContext: Context,
    ): Application = appContext.applicationContext as Application
}
