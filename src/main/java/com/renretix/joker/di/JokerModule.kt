/*
 * Declares the Koin bindings for the joker feature, mixing objects built here with objects taken
 * from the Hilt graph through the HiltProviderToKoin entry point. A factory builds a new instance
 * on each resolution, a single builds one instance on first request and keeps it, and a viewModel
 * binding builds through Android's ViewModel store. Constructor arguments are filled by get(),
 * which matches on type across every loaded module. The bindings taken from Hilt resolve only once
 * the Hilt component behind androidContext() is available.
 */
package com.renretix.joker.di

import com.renretix.commons.flows.joker.JokerHandler
import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.commons.flows.joker.JokerTracking
import com.renretix.commons.flows.joker.JokerViews
import com.renretix.di.ext.androidContext
import com.renretix.joker.businesslogic.handlers.AcceptOfferDeeplinkHandler
import com.renretix.joker.businesslogic.handlers.CancelJokerDeeplinkHandler
import com.renretix.joker.businesslogic.handlers.GetStatusDeeplinkHandler
import com.renretix.joker.businesslogic.handlers.IsNewJokerDeeplinkHandler
import com.renretix.joker.businesslogic.managers.JokerAlarmManager
import com.renretix.joker.businesslogic.managers.JokerLocationHolder
import com.renretix.joker.businesslogic.managers.InMemoryJokerLocationHolder
import com.renretix.joker.businesslogic.services.DefaultTextProvider
import com.renretix.joker.businesslogic.services.RemoteJokerOffersService
import com.renretix.joker.businesslogic.services.TextProvider
import com.renretix.joker.businesslogic.services.UserInfoProvider
import com.renretix.joker.businesslogic.viewmodels.JokerTiersBottomViewModel
import com.renretix.joker.businesslogic.viewmodels.JokerTimeOutViewModel
import com.renretix.joker.businesslogic.viewmodels.JokerViewModel
import com.renretix.joker.commons.JokerFlow
import com.renretix.joker.commons.JokerFlowImpl
import com.renretix.joker.commons.JokerViewsImpl
import com.renretix.joker.di.hilt.HiltProviderToKoin
import com.renretix.joker.entry_point.JokerOffersService
import com.renretix.joker.entry_point.ShouldShowJokerService
import com.renretix.joker.infrastructure.factory.JokerModuleFactory
import com.renretix.joker.infrastructure.services.JokerCoroutineHelper
import com.renretix.joker.infrastructure.services.PreInitializeJoker2
import com.renretix.joker.infrastructure.services.SessionUserInfoProvider
import com.renretix.joker.services.FeatureJoker2
import com.renretix.joker.services.JokerService
import com.renretix.joker.services.repositories.JokerRepository
import com.renretix.joker.view.adapter.OffersAdapter
import com.renretix.joker.view.renderers.JokerFinishRender
import com.renretix.joker.view.renderers.JokerOffersRender
import dagger.hilt.EntryPoints
import com.renretix.joker.businesslogic.managers.JokerSessionManager
import com.renretix.joker.businesslogic.tracking.ShopLoadedTracker
import com.renretix.joker.businesslogic.usecases.DefaultJokerCartManager
import com.renretix.joker.businesslogic.viewmodels.fleetingdiscounts.FleetingDiscountsWidgetViewModel
import dates.DateProviderImpl
import fleetingtexts.FleetingDiscountsTextProvider
import kotlinx.coroutines.Dispatchers
import location.LocationRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val jokerModule = module {

    // Hilt-provided dependencies are bridged into Koin through the HiltProviderToKoin entry point
    factory<JokerRepository> {
        // The entry point is looked up again on each resolution, so whether callers share one
        // repository depends on what provide() returns, not on Koin.
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).jokerRepositoryProvider.provide()
    }
    // Each of these four factories gives every caller its own new instance.
    factory { JokerAlarmManager() }
    factory { JokerFinishRender() }
    factory { OffersAdapter() }
    factory { JokerOffersRender(get()) }

    // A single, so every consumer of JokerViews shares one JokerViewsImpl, built lazily the first
    // time it is requested.
    single<JokerViews> { JokerViewsImpl(get(), get()) }

    // As singles, these Hilt objects are read from the entry point only on first request, and Koin
    // returns that same reference afterwards.
    single<JokerHandler> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).jokerHandler }
    single<JokerTracking> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).jokerTracking }
    single<JokerHelper> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).jokerHelper }
    single<FeatureJoker2> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).featureJoker2 }
    // Bound as a single so every consumer of JokerLocationHolder gets the same instance and sees
    // the same stored state; a factory would give each consumer a separate holder.
    single<JokerLocationHolder> { InMemoryJokerLocationHolder() }
    // Built through the ViewModel store, so the instance lasts as long as its owning
    // ViewModelStoreOwner rather than one resolution.
    viewModel {
        JokerViewModel(
            get(),
            get(),
            get()
        )
    }

    viewModel {
        JokerTimeOutViewModel()
    }

    viewModel {
        JokerTiersBottomViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // A new JokerModuleFactory is built on each resolution, and only the result of provide() is
    // bound.
    factory<ShouldShowJokerService> {
        JokerModuleFactory().provide()
    }

    factory {
        JokerCoroutineHelper(get())
    }

    factory<UserInfoProvider> { SessionUserInfoProvider(get()) }

    factory<TextProvider> { DefaultTextProvider(get()) }

    // Callers that ask for the JokerOffersService interface receive the remote implementation with
    // its five dependencies resolved by type.
    factory<JokerOffersService> { RemoteJokerOffersService(get(), get(), get(), get(), get()) }

    factory { PreInitializeJoker2(get(), get(), get(), get(), get()) }

    factory<JokerService> {
        // Unlike the singles above, this factory repeats the entry point lookup on each
        // resolution.
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).jokerService
    }

    factory<JokerFlow> {
        JokerFlowImpl(
            get(),
            get(),
            get()
        )
    }

    // The deeplink handlers are factories, so each resolution gets its own handler with its one
    // dependency resolved.
    factory {
        AcceptOfferDeeplinkHandler(get())
    }

    factory {
        CancelJokerDeeplinkHandler(get())
    }

    factory {
        GetStatusDeeplinkHandler(get())
    }

    factory { IsNewJokerDeeplinkHandler(get()) }

    // The status view's fleeting-discounts widget (renretix://joker/views/status_view): the offer the session holds,
    // the checkout's cart and the selected country's currency.
    factory {
        // The cart manager, location repository, session manager and tracker are constructed here
        // rather than resolved, so they are not shared with other bindings. Two separate
        // DateProviderImpl instances are made, one inside the session manager and one passed
        // directly, and the dispatchers are fixed at this binding.
        FleetingDiscountsWidgetViewModel(
            DefaultJokerCartManager(get(), get()),
            LocationRepository(get()),
            FleetingDiscountsTextProvider(),
            JokerSessionManager(get(), DateProviderImpl()),
            DateProviderImpl(),
            ShopLoadedTracker(get()),
            Dispatchers.Main,
            Dispatchers.IO,
        )
    }
}
