/*
 * Declares two Koin modules that wire the search feature: the first binds use cases, the view
 * model, deep link helpers, a clock and the business type repository, and the second binds the
 * suggestion service and recent searches repository to objects obtained from ExternalDependencies.
 * Each get() is resolved by its constructor parameter's type, so both modules must be loaded into
 * the same Koin context for a dependency declared in one to reach a consumer in the other.
 */
@file:JvmName("SearchModuleDependeciesKt")

package com.renretix.search.di

import com.renretix.search.deeplink.SearchDeepLinkHandler
import com.renretix.search.suggestions.domain.actions.GetCurrentBusinessType
import com.renretix.search.suggestions.domain.actions.GetRecentSearches
import com.renretix.search.suggestions.domain.actions.GetSuggestions
import com.renretix.search.suggestions.domain.actions.SaveSearch
import com.renretix.search.suggestions.domain.actions.SelectBusinessType
import com.renretix.search.suggestions.domain.service.CurrentBusinessTypeRepository
import com.renretix.search.suggestions.domain.service.RecentSearchesRepository
import com.renretix.search.suggestions.domain.service.SuggestionService
import com.renretix.search.suggestions.infrastructure.AndroidClock
import com.renretix.search.suggestions.infrastructure.Clock
import com.renretix.search.suggestions.infrastructure.GTMEventsTracker
import com.renretix.search.suggestions.infrastructure.InMemoryCurrentBusinessTypeRepository
import com.renretix.search.suggestions.infrastructure.LocalRecentSearchesRepository
import com.renretix.search.suggestions.infrastructure.RemoteSuggestionService
import com.renretix.search.suggestions.presentation.EventsTracker
import com.renretix.search.suggestions.presentation.view.DeeplinkNavigator
import com.renretix.search.suggestions.presentation.viewmodel.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val suggestionDependencies = module {
    factory { GetSuggestions(get(), get()) }
    factory { GetRecentSearches(get(), get()) }
    factory { SelectBusinessType(get()) }
    factory { SaveSearch(get(), get()) }
    factory<EventsTracker> { GTMEventsTracker(get()) }
    factory { GetCurrentBusinessType(get()) }
    // The six get() calls are each resolved by the matching constructor parameter type, and
    // viewModel ties the instance to the Android ViewModel lifecycle instead of creating one per
    // injection.
    viewModel { SearchViewModel(get(), get(), get(), get(), get(), get()) }
    factory { SearchDeepLinkHandler() }
    factory<Clock> { AndroidClock() }
    // Unlike the factory entries, single hands every consumer the same instance, so whatever it
    // holds is shared across all of them.
    single<CurrentBusinessTypeRepository> { InMemoryCurrentBusinessTypeRepository() }
    factory { DeeplinkNavigator(get()) }
}

val servicesWithRemoteDependencies = module {
    // Because this is a factory, getSuggesterWrapper() runs again on every resolution of
    // SuggestionService.
    factory<SuggestionService> { RemoteSuggestionService(with(ExternalDependencies) { getSuggesterWrapper() }) }
    factory<RecentSearchesRepository> {
        LocalRecentSearchesRepository(
            with(ExternalDependencies) { getRecentSearchesDatabase() },
            get(),
            get()
        )
    }
}
