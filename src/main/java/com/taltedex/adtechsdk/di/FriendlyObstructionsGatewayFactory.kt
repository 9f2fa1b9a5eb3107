package com.taltedex.adtechsdk.di

import usecase.FriendlyObstructionsGateway

internal object FriendlyObstructionsGatewayFactory :
    Function1<ServiceLocator, FriendlyObstructionsGateway> {

    /**
     * The gateway wraps the FriendlyObstructionRepository that is registered in the locator.
     */
    override fun invoke(p1: ServiceLocator): FriendlyObstructionsGateway {
        return FriendlyObstructionsGateway(
            friendlyObstructionRepository = p1.instance()
        )
    }
}
