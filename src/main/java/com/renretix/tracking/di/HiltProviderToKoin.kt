/*
 * This entry point lets code that Hilt does not inject fetch the singleton Sender, Google
 * Analytics helper and Perseus manager, for example through EntryPoints.get.
 */
package com.renretix.tracking.di

import com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper
import com.renretix.tracking.internal.Sender
import com.renretix.tracking.perseus.PerseusManager

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface HiltProviderToKoin {

    fun getSender(): Sender

    fun getGoogleAnalyticsTrackingHelper(): GoogleAnalyticsTrackingHelper

    fun getPerseusManager(): PerseusManager
}
