/*
 * Registers the logger's shared services in a Koin module. Singles (lifecycle observer, session
 * generator, uncaught-exception manager, report handler) are built once and shared. Factories
 * (event flows, per-event-type filter managers, repositories, coroutine reporter) yield a new
 * instance on every lookup. Each get() runs only when an instance is built, so the order of
 * registrations inside the block does not matter.
 */
package com.renretix.logger.di

import com.renretix.commons.util.functions.CoroutineReporterInterface
import com.renretix.logger.businesslogic.components.exception.ActivityHandlerLifeCycleObserver
import com.renretix.logger.businesslogic.components.exception.UncaughtExceptionManager
import com.renretix.logger.businesslogic.entities.EventException
import com.renretix.logger.businesslogic.entities.EventFwf
import com.renretix.logger.businesslogic.entities.EventPerformanceTrace
import com.renretix.logger.businesslogic.entities.EventRequest
import com.renretix.logger.businesslogic.entities.EventTracking
import com.renretix.logger.businesslogic.filter.FilterManager
import com.renretix.logger.businesslogic.filter.FilterManagerImpl
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.repositories.EventExceptionRepository
import com.renretix.logger.businesslogic.repositories.EventFwfRepository
import com.renretix.logger.businesslogic.repositories.EventPerformanceTraceRepository
import com.renretix.logger.businesslogic.repositories.EventRequestRepository
import com.renretix.logger.businesslogic.repositories.EventTrackingRepository
import com.renretix.logger.businesslogic.util.SessionGenerator
import com.renretix.logger.commons.flows.LoggerFlows
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object LoggerModuleDefinitions : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        with(module) {
            single { ActivityHandlerLifeCycleObserver() }
            single { SessionGenerator() }
            // The JVM default handler is read when this singleton is first created, so it captures
            // whichever handler is installed at that moment, or null if none is set. The report
            // handler comes from the ReportHandlerInterface single below.
            single {
                UncaughtExceptionManager(
                    defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler(),
                    reportHandlerInterface = get(),
                )
            }
            // As a factory, every consumer gets its own LoggerFlows instance rather than a shared
            // one.
            factory { LoggerFlows() }
            // Generic types are erased, so these five FilterManager bindings share one class and
            // differ only by their string qualifiers. Each lookup also gets independent filter
            // state.
            factory<FilterManager<EventTracking>>(qualifier = named("EventTracking")) {
                FilterManagerImpl()
            }
            factory<FilterManager<EventFwf>>(qualifier = named("EventFwf")) {
                FilterManagerImpl()
            }
            factory<FilterManager<EventRequest>>(qualifier = named("EventRequest")) {
                FilterManagerImpl()
            }
            factory<FilterManager<EventException>>(qualifier = named("EventException")) {
                FilterManagerImpl()
            }
            factory<FilterManager<EventPerformanceTrace>>(qualifier = named("EventPerformanceTrace")) {
                FilterManagerImpl()
            }
            // Each repository is a fresh instance wrapping the database adapter from the
            // container.
            factory<EventExceptionRepository> { EventExceptionRepositoryImpl(loggerDatabaseAdapter = get()) }
            factory<EventRequestRepository> { EventRequestRepositoryImpl(loggerDatabaseAdapter = get()) }
            factory<EventTrackingRepository> { EventTrackingRepositoryImpl(loggerDatabaseAdapter = get()) }
            factory<EventFwfRepository> { EventFwfRepositoryImpl(loggerDatabaseAdapter = get()) }
            factory<EventPerformanceTraceRepository> { EventPerformanceTraceRepositoryImpl(loggerDatabaseAdapter = get()) }

            factory<CoroutineReporterInterface> { PyaCoroutineReporter() }
            // One shared report handler, also injected into the uncaught-exception manager above.
            single<ReportHandlerInterface> { ReportHandler(get()) }
        }
    }
}
