package com.taltedex.adtechsdk.di

import usecase.SettingsGateway

internal object SettingsGatewayFactory :
    Function1<ServiceLocator, SettingsGateway> {

    /**
     * The constructor parameter is named repository; it resolves to SettingsRepository.
     */
    override fun invoke(p1: ServiceLocator): SettingsGateway {
        return SettingsGateway(
            repository = p1.instance()
        )
    }
}
