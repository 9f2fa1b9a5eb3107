/*
 * Creates a SettingsGateway whose repository argument is resolved from the ServiceLocator by the
 * parameter's type.
 */
package com.taltedex.adtechsdk.di

import usecase.SettingsGateway

internal object SettingsGatewayFactory :
    Function1<ServiceLocator, SettingsGateway> {

    override fun invoke(locator: ServiceLocator): SettingsGateway {
        return SettingsGateway(
            repository = locator.instance()
        )
    }
}
