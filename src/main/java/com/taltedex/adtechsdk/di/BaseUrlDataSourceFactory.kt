/*
 * Returns a new BaseUrlDataSource with no dependencies, so the locator argument is never read.
 */
package com.taltedex.adtechsdk.di

import datasource.BaseUrlDataSource

internal object BaseUrlDataSourceFactory :
    Function1<ServiceLocator, BaseUrlDataSource> {

    override fun invoke(locator: ServiceLocator): BaseUrlDataSource {
        return BaseUrlDataSource()
    }
}
