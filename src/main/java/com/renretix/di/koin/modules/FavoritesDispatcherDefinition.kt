/*
 * Builds a FavoritesDispatcher around the Android Application held by the Koin scope, creating a
 * new instance per invocation and leaving the definition parameters unused.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidApplication
import com.renretix.gtmtracking.favorites.FavoritesDispatcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FavoritesDispatcherDefinition : (Scope, DefinitionParameters) -> FavoritesDispatcher {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FavoritesDispatcher =
        FavoritesDispatcher(
            scope.androidApplication()
        )

}
