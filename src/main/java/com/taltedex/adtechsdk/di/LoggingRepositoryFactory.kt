/*
 * Holds an AdTechLogger given at construction and passes it to a new LoggingRepositoryImpl on each
 * call, leaving the locator unused.
 */
package com.taltedex.adtechsdk.di

import logging.AdTechLogger
import repository.LoggingRepository
import repositoryimpl.LoggingRepositoryImpl

internal class LoggingRepositoryFactory(
    private val logger: AdTechLogger
) : Function1<ServiceLocator, LoggingRepository> {

    override fun invoke(locator: ServiceLocator): LoggingRepository {
        return LoggingRepositoryImpl(
            logger = logger
        )
    }
}
