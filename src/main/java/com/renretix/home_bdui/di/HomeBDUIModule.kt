package com.renretix.home_bdui.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The server-driven home's Koin modules, built from this folder's module blocks (repositories,
 * services, view models and the new component definitions); [HomeBDUIModuleDI] loads them at start.
 */
class HomeBDUIModule {

    val modules: List<Module> = listOf(
        module { RepositoryModuleBlock(this) },
        module { HomeServicesModuleBlock(this) },
        module { HomeViewModelsModuleBlock(this) },
        module { HomeNewComponentsDefinition(this) },
    )
}
