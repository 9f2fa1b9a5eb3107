package com.renretix.feedback.di

import com.renretix.commons.flows.feedback.FeedbackFlows
import com.renretix.feedback.businesslogic.handlers.FeedbackFlowHandler
import com.renretix.feedback.businesslogic.handlers.GenericDataHandler
import com.renretix.feedback.businesslogic.handlers.webnavigation.GenericJavaWebInterface
import com.renretix.feedback.businesslogic.handlers.webnavigation.GenericJavaWebInterfaceImpl
import com.renretix.feedback.businesslogic.viewmodels.FeedbackWebViewModel
import com.renretix.feedback.commons.FlowImpl
import com.renretix.feedback.deeplink.FeedbackDeepLinkHandler
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val feedbackModule = module {
    factory<GenericDataHandler> { GenericDataHandler() }
    // FeedbackFlows is a factory, so each injection, including the handler's lazy inject, gets a
    // new FlowImpl.
    factory<FeedbackFlows> { FlowImpl(get()) }
    factory<GenericJavaWebInterface> { GenericJavaWebInterfaceImpl() }
    // FeedbackFlowHandler is a single, so one instance is shared across every FlowImpl built by
    // the factory above.
    single<FeedbackFlowHandler> { FeedbackFlowHandler(get()) }
    // Declared as a single, but its feedbackFlows is still resolved through the factory.
    single { FeedbackDeepLinkHandler() }
    viewModel { FeedbackWebViewModel(get(), get()) }
}
