/*
 * Registers the home services' definitions on a Koin module: two with single, one instance per
 * container, and the other nine with factory, a new instance per lookup.
 */
package com.renretix.home_bdui.di

import org.koin.core.module.Module

object HomeServicesModuleBlock : Function1<Module, Unit> {
    override fun invoke(module: Module): Unit = module.run {
        factory(definition = HomeServicesDefinition)

        factory(definition = HomeOrchestrationApiClientDefinition)

        factory(definition = DesignPropertiesExtractorDefinition)

        // Shared: every later lookup in the container returns the instance this definition first
        // created.
        single(definition = DesignPropertiesRepositoryDefinition)

        factory(definition = PartnerDeepLinkResolverDefinition)

        single(definition = FlagRepositoryDefinition)

        factory(definition = FlagServiceDefinition)

        factory(definition = JokerServiceDefinition)

        factory(definition = ShouldGetInitialDataDefinition)

        factory(definition = EventTrackerDefinition)

        factory(definition = ChangeLocationDefinition)
    }
}
