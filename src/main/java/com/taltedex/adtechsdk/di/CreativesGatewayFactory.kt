package com.taltedex.adtechsdk.di

import usecase.CreativesGateway

internal object CreativesGatewayFactory :
    Function1<ServiceLocator, CreativesGateway> {

    /**
     * The gateway resolves the same creatives repository binding as GetCreativesUseCase.
     */
    override fun invoke(p1: ServiceLocator): CreativesGateway {
        return CreativesGateway(
            creativesRepository = p1.instance(),
            loggingRepository = p1.instance()
        )
    }
}
