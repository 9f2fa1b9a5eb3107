/*
 * Binds the SettingsRepository interface to SettingsRepositoryImpl, built on the settings data
 * source resolved from the ServiceLocator by type.
 */
package com.taltedex.adtechsdk.di

import repository.SettingsRepository
import repositoryimpl.SettingsRepositoryImpl

internal object SettingsRepositoryFactory :
    Function1<ServiceLocator, SettingsRepository> {

    override fun invoke(locator: ServiceLocator): SettingsRepository {
        return SettingsRepositoryImpl(
            settingsDataSource = locator.instance()
        )
    }
}
