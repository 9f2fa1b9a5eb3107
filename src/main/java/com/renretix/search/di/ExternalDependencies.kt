/*
 * Gives Koin scopes two shortcuts that resolve a SuggesterWrapper and a RecentlySearchRepository
 * through get().
 */
package com.renretix.search.di

import com.renretix.servicecore.repositories.RecentlySearchRepository
import com.renretix.suggester.view.wrapper.SuggesterWrapper

import org.koin.core.scope.Scope

object ExternalDependencies {
    fun Scope.getSuggesterWrapper(): SuggesterWrapper = get()
    fun Scope.getRecentSearchesDatabase(): RecentlySearchRepository = get()
}
