/*
 * Registers the review feature's handlers, mappers, tracking and view models with Koin so they can
 * be injected. Each plain class is a factory, giving a fresh instance on every resolution. The
 * four view models use Koin's viewModel definition, which ties them to the Android ViewModel
 * lifecycle. Each get() is resolved by its constructor parameter's type when the instance is
 * created, so a missing definition fails at runtime, not compile time.
 */
package com.renretix.review.di

import com.renretix.review.businesslogic.handlers.ReviewFlowHandler
import com.renretix.review.businesslogic.handlers.ReviewOrderContextWrapper
import com.renretix.review.businesslogic.handlers.webnavigation.ReviewWebNavigationInterface
import com.renretix.review.businesslogic.handlers.webnavigation.ReviewWebNavigationInterfaceImpl
import com.renretix.review.businesslogic.handlers.webtracking.ReviewWebInterface
import com.renretix.review.businesslogic.handlers.webtracking.ReviewWebInterfaceImpl
import com.renretix.review.businesslogic.managers.ReviewOrderConverter
import com.renretix.review.businesslogic.managers.TrackingMapper
import com.renretix.review.businesslogic.tracking.ReviewWebTrackingHandler
import com.renretix.review.businesslogic.tracking.TrackingEvent
import com.renretix.review.businesslogic.tracking.TrackingEventImpl
import com.renretix.review.businesslogic.viewmodels.OrderReviewWebViewModel
import com.renretix.review.businesslogic.viewmodels.RestaurantReviewViewModel
import com.renretix.review.businesslogic.viewmodels.ReviewOpinionViewModel
import com.renretix.review.businesslogic.viewmodels.ReviewViewModel
import com.renretix.review.commons.FlowImpl
import com.renretix.commons.flows.reviews.ReviewFlows
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val reviewModule: Module = module {
    factory { ReviewFlowHandler(get(), get()) }
    factory { ReviewWebTrackingHandler() }
    // The type argument is the lookup key, so callers must request ReviewFlows, not FlowImpl. The
    // same applies to the other interface-typed factories below.
    factory<ReviewFlows> { FlowImpl(get()) }
    factory<ReviewWebNavigationInterface> { ReviewWebNavigationInterfaceImpl() }
    factory<ReviewWebInterface> { ReviewWebInterfaceImpl(get(), get()) }
    factory { TrackingMapper() }
    factory<TrackingEvent> { TrackingEventImpl(get()) }
    factory { ReviewOrderContextWrapper(get(), get()) }
    factory { ReviewOrderConverter(get()) }
    viewModel { OrderReviewWebViewModel(get(), get(), get()) }
    // The number of get() calls must match the constructor's parameters. Adding a parameter means
    // adding a get() here and registering that type in a loaded module.
    viewModel { ReviewViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { RestaurantReviewViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { ReviewOpinionViewModel(get(), get(), get(), get(), get()) }
}
