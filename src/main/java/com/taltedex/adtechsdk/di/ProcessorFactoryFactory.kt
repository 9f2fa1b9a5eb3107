/*
 * Creates the ProcessorFactory, giving it the logging repository taken from the ServiceLocator by
 * its parameter type.
 */
package com.taltedex.adtechsdk.di

import com.taltedex.adtechsdk.domain.processor.ProcessorFactory

internal object ProcessorFactoryFactory :
    Function1<ServiceLocator, ProcessorFactory> {

    override fun invoke(locator: ServiceLocator): ProcessorFactory {
        return ProcessorFactory(
            loggingRepository = locator.instance()
        )
    }
}
