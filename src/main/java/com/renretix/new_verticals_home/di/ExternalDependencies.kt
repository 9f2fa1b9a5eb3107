/*
 * Adds a Koin scope extension that resolves the RecentlySearchRepository that scope provides.
 */
package com.renretix.new_verticals_home.di

import com.renretix.servicecore.repositories.RecentlySearchRepository
import org.koin.core.scope.Scope

object ExternalDependencies {
    fun Scope.getRecentSearchesDatabase(): RecentlySearchRepository {
        // The return type makes get() look up RecentlySearchRepository, and Koin throws if the
        // scope has no definition for it.
        return this.get()
    }
}
