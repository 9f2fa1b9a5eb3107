/*
 * Creates an AppInfoDataSource whose only dependency, the context, is fetched from the
 * ServiceLocator by its type.
 */
package com.taltedex.adtechsdk.di

import datasource.AppInfoDataSource

internal object AppInfoDataSourceFactory :
    Function1<ServiceLocator, AppInfoDataSource> {

    override fun invoke(locator: ServiceLocator): AppInfoDataSource {
        return AppInfoDataSource(
            context = locator.instance()
        )
    }
}
