/*
 * Supplies objects that need factory code instead of constructor injection. These are the Google
 * Analytics client and tracking helper, the Application cast from the app context, the default
 * shared preferences, an update handler, and activation flows fetched from Koin.
 */
package com.renretix.di.hilt

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.google.android.gms.analytics.GoogleAnalytics
import com.renretix.app_versioning.businesslogic.UpdateHandler
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.di.ext.getKoin
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper
import com.renretix.tracking.internal.TrackingProperties

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class ProvidesModule {

    /**
     * Unscoped, so each injection builds a new helper. TrackingProperties comes from BindsModule
     * and GoogleAnalytics from the provider below, and they are passed to the constructor in the
     * reverse order of the parameters.
     */
    @Provides
    fun providesGoogleAnalyticsTrackingHelper(trackingProperties: TrackingProperties, googleAnalytics: GoogleAnalytics) = GoogleAnalyticsTrackingHelper(googleAnalytics, trackingProperties)

    @Provides
    fun provideGoogleAnalytics(@ApplicationContext appContext: Context): GoogleAnalytics = GoogleAnalytics.getInstance(appContext)

    @Provides
    @PeyaApplication
    fun providesApplication(@ApplicationContext appContext: Context) = appContext.applicationContext as Application

    @Provides
    @Singleton
    fun providesSharedPreferences(@ApplicationContext appContext: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)

    /**
     * The versioning screen's update handler (VersioningActivity injects it), reporting update
     * failures through the app's ReportHandler.
     */
    @Provides
    fun providesUpdateHandler(): UpdateHandler = UpdateHandler(ReportHandler)

    /**
     * The account module's activation flows, which its Koin module builds (the food cart's auth result screen injects
     * them).
     */
    @Provides
    fun providesUserActivationFlows(@ApplicationContext appContext: Context): UserActivationFlows =
        (appContext.applicationContext as Application).getKoin().get()
}
