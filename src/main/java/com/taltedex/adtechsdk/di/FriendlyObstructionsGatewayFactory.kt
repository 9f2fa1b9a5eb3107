/*
 * Wraps the friendly obstruction repository resolved from the ServiceLocator in a new
 * FriendlyObstructionsGateway, matching the dependency by its declared parameter type.
 */
package com.taltedex.adtechsdk.di

import usecase.FriendlyObstructionsGateway

internal object FriendlyObstructionsGatewayFactory :
    Function1<ServiceLocator, FriendlyObstructionsGateway> {

    override fun invoke(locator: ServiceLocator): FriendlyObstructionsGateway {
        return FriendlyObstructionsGateway(
            friendlyObstructionRepository = locator.instance()
        )
    }
}
