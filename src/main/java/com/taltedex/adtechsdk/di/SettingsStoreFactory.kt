package com.taltedex.adtechsdk.di

import usecase.SettingsStore

internal object SettingsStoreFactory :
    Function1<ServiceLocator, SettingsStore> {

    /**
     * Wraps SettingsRepository so that settings can be stored.
     */
    override fun invoke(p1: ServiceLocator): SettingsStore {
        return SettingsStore(
            settingsRepository = p1.instance()
        )
    }
}
