/*
 * Declares the logger's Koin bindings. loggerModule holds its services as singles built by the
 * factory objects, plus a web view repository fetched from Hilt. shakeModule supplies the debug
 * screen's pieces. Each factory object is a Function2 of Scope and DefinitionParameters, which
 * matches Koin's definition lambda, so it is passed in directly and its return type sets the bound
 * type.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.entities.EventException
import com.renretix.logger.businesslogic.entities.EventFwf
import com.renretix.logger.businesslogic.entities.EventRequest
import com.renretix.logger.businesslogic.entities.EventTracking
import com.renretix.logger.businesslogic.repositories.EventWebViewRepository
import com.renretix.logger.di.hilt.HiltProviderToKoin
import dagger.hilt.EntryPoints
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val loggerModule = module {
    // Singles are built lazily on first request, and each factory resolves its dependencies inside
    // invoke, so the order of these lines does not matter.
    single(definition = ActivityHandlerLifeCycleObserverFactory)
    single(definition = SessionGeneratorFactory)
    single(definition = UncaughtExceptionManagerFactory)
    single(definition = LoggerFlowsFactory)
    // Each filter manager is bound to the same erased type, so they are told apart by their event type
    single(named<EventTracking>(), definition = EventTrackingFilterManagerFactory)
    single(named<EventFwf>(), definition = EventFwfFilterManagerFactory)
    single(named<EventRequest>(), definition = EventRequestFilterManagerFactory)
    single(named<EventException>(), definition = EventExceptionFilterManagerFactory)
    // Every repository below resolves SessionGenerator, so they all share the one single declared
    // above.
    single(definition = EventExceptionRepositoryFactory)
    single(definition = EventRequestRepositoryFactory)
    single(definition = EventTrackingRepositoryFactory)
    single(definition = EventFwfRepositoryFactory)
    single(definition = EventPerformanceTraceRepositoryFactory)
    single(definition = CoroutineReporterFactory)
    single(definition = ReportHandlerFactory)
    // The web views' request log (baseui's NestedScrollWebView) is the Hilt graph's, handed on through the logger's entry point.
    factory<EventWebViewRepository> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getEventWebViewRepository() }
}

/**
 * The debug screen's adapters (a new one for each screen) and view models.
 */
val shakeModule = module {
    factory(definition = DeepLinkViewerAdapterDefinition)
    factory(definition = ExceptionAdapterDefinition)
    factory(definition = FwfAdapterDefinition)
    factory(definition = PerformanceAdapterDefinition)
    factory(definition = RequestAdapterDefinition)
    factory(definition = ShareItemListAdapterDefinition)
    factory(definition = TrackingAdapterDefinition)
    // viewModel entries are kept by the requesting screen's ViewModelStore, so one instance
    // outlives configuration changes, unlike the adapters, which are rebuilt on every get.
    viewModel(definition = DebugViewModelDefinition)
    viewModel(definition = DeeplinkViewModelDefinition)
    viewModel(definition = ExceptionViewModelDefinition)
    viewModel(definition = FwfViewModelDefinition)
    viewModel(definition = JsonViewerViewModelDefinition)
    viewModel(definition = PerformanceTraceViewModelDefinition)
    viewModel(definition = RequestViewModelDefinition)
    viewModel(definition = TrackingViewModelDefinition)
}
