/*
 * Registers logger components with Koin by forwarding each requested type to the matching accessor
 * on a LoggerDependencies instance taken from the container. Nothing here builds objects itself,
 * so LoggerDependencies must be registered by another loaded module.
 */
package com.renretix.logger.di

import cache.LoggerCache
import com.renretix.commons.util.functions.ThreadHandler
import com.renretix.logger.businesslogic.repositories.LoggerRepository
import com.renretix.logger.businesslogic.repositories.LoggerRepositoryFacade
import com.renretix.logger.businesslogic.repositories.LoggerSettingsRepository
import com.renretix.logger.businesslogic.repositories.ProductConfigurationRemoteDataSource
import dependencies.LoggerDependencies
import local.LoggerLocalDataSource
import mappers.LoggerMapper
import org.koin.core.module.Module
import org.koin.dsl.module
import remote.LoggerRemoteDataSource
import tracking.LoggerTracker

/**
 * Each binding is a factory, so every injection calls the accessor again. Whether that yields a
 * fresh object depends on LoggerDependencies. If it is absent, Koin throws when one of these types
 * is first requested.
 */
private val loggerModule = module {
    factory<LoggerLocalDataSource> { get<LoggerDependencies>().localDataSource() }
    factory<ThreadHandler> { get<LoggerDependencies>().threadHandler() }
    factory<LoggerRemoteDataSource> { get<LoggerDependencies>().remoteDataSource() }
    factory<LoggerMapper> { get<LoggerDependencies>().mapper() }
    factory<LoggerCache> { get<LoggerDependencies>().cache() }
    factory<LoggerTracker> { get<LoggerDependencies>().tracker() }
    factory<LoggerRepository> { get<LoggerDependencies>().loggerRepository() }
    factory<LoggerSettingsRepository> { get<LoggerDependencies>().settingsRepository() }
    factory<ProductConfigurationRemoteDataSource> { get<LoggerDependencies>().productConfigurationRemoteDataSource() }

    factory<LoggerRepositoryFacade> { get<LoggerDependencies>().facade() }
}

/**
 * Hands out the same module instance on every call for inclusion in the Koin start-up module list.
 */
fun getLoggerModule(): Module {
    return loggerModule
}
