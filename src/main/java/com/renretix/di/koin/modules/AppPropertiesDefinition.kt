/*
 * Supplies AppProperties to Koin by pulling it out of Hilt rather than building one: each
 * invocation fetches the HiltProviderToKoin entry point from the scope's Android context and
 * returns its AppProperties.
 */
package com.renretix.di.koin.modules

import com.renretix.commons.properties.AppProperties
import com.renretix.di.ext.androidContext
import com.renretix.di.hilt.HiltProviderToKoin
import dagger.hilt.EntryPoints
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppPropertiesDefinition : (Scope, DefinitionParameters) -> AppProperties {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppProperties =
        EntryPoints.get(scope.androidContext(), HiltProviderToKoin::class.java)
            .getAppProperties()
}
