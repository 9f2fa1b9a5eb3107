/*
 * Declares the Koin bindings for the feedback feature. A factory entry builds a new object on
 * every lookup, a single entry shares one instance per container, and the view model is tied to
 * its screen's lifecycle. Each get() fills a constructor argument from the same container.
 */
package com.renretix.feedback.di

import com.renretix.commons.flows.feedback.FeedbackFlows
import com.renretix.commons.dispatchers.CoroutineDispatcherProvider
import com.renretix.feedback.businesslogic.handlers.ErrorReporter
import com.renretix.feedback.businesslogic.handlers.FeedbackFlowHandler
import com.renretix.feedback.businesslogic.handlers.FeedbackUrlProvider
import com.renretix.feedback.businesslogic.handlers.GenericDataHandler
import com.renretix.feedback.businesslogic.handlers.webnavigation.FeedbackEventRelay
import com.renretix.feedback.businesslogic.handlers.webnavigation.GenericJavaWebInterface
import com.renretix.feedback.businesslogic.handlers.webnavigation.GenericJavaWebInterfaceImpl
import com.renretix.feedback.businesslogic.tracking.FeedbackTracer
import com.renretix.feedback.businesslogic.viewmodels.FeedbackWebViewModel
import com.renretix.feedback.commons.FlowImpl
import com.renretix.feedback.deeplink.FeedbackDeepLinkHandler
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val feedbackModule = module {
    factory<GenericDataHandler> { GenericDataHandler() }
    // Anything that asks for FeedbackFlows, including the deep link handler, receives a FlowImpl.
    factory<FeedbackFlows> { FlowImpl(get()) }
    factory<GenericJavaWebInterface> { GenericJavaWebInterfaceImpl() }
    // Because this is single, every consumer shares one flow handler.
    single<FeedbackFlowHandler> { FeedbackFlowHandler(get()) }
    // One handler instance serves every feedback deep link.
    single { FeedbackDeepLinkHandler() }
    factory { FeedbackTracer() }
    factory { ErrorReporter(get()) }
    // One relay, shared by the screen's JavaScript interface listener and its view model.
    single { FeedbackEventRelay() }
    factory { FeedbackUrlProvider(get(), get(), get()) }
    // The dispatcher provider is created here directly rather than taken from the container, while
    // the other four arguments are resolved by type.
    viewModel { FeedbackWebViewModel(get(), CoroutineDispatcherProvider(), get(), get(), get()) }
}
