/*
 * Builds a SettingsStore around the settings repository fetched from the ServiceLocator by type.
 */
package com.taltedex.adtechsdk.di

import usecase.SettingsStore

internal object SettingsStoreFactory :
    Function1<ServiceLocator, SettingsStore> {

    override fun invoke(locator: ServiceLocator): SettingsStore {
        return SettingsStore(
            settingsRepository = locator.instance()
        )
    }
}
