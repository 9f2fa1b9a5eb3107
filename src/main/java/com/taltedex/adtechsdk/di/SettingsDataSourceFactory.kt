/*
 * Holds the AdTechSettings passed at construction and places them on a new SettingsDataSource on
 * each call.
 */
package com.taltedex.adtechsdk.di

import com.taltedex.adtechsdk.config.AdTechSettings
import datasource.SettingsDataSource

internal class SettingsDataSourceFactory(
    private val settings: AdTechSettings
) : Function1<ServiceLocator, SettingsDataSource> {

    override fun invoke(locator: ServiceLocator): SettingsDataSource {
        val settingsDataSource = SettingsDataSource()
        // Settings go in through the property rather than the constructor, so the returned source
        // already carries them.
        settingsDataSource.settings = settings
        return settingsDataSource
    }
}
