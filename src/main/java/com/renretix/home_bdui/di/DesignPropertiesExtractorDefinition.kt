package com.renretix.home_bdui.di

import com.renretix.home_bdui.global.DesignPropertiesExtractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the extractor through DesignPropertiesExtractorFactory. It is
 * registered as a factory, so each lookup gets a new instance.
 */
object DesignPropertiesExtractorDefinition : Function2<Scope, DefinitionParameters, DesignPropertiesExtractor> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DesignPropertiesExtractor = DesignPropertiesExtractorFactory(scope, parameters)
}
