/*
 * Builds a CreativesGateway around the creatives repository and the logging repository, both taken
 * from the ServiceLocator by type.
 */
package com.taltedex.adtechsdk.di

import usecase.CreativesGateway

internal object CreativesGatewayFactory :
    Function1<ServiceLocator, CreativesGateway> {

    override fun invoke(locator: ServiceLocator): CreativesGateway {
        return CreativesGateway(
            creativesRepository = locator.instance(),
            loggingRepository = locator.instance()
        )
    }
}
