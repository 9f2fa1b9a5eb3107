/*
 * Turns six declaration blocks into Koin modules: data sources, repositories, handlers, use cases,
 * view models, and a catch-all.
 */
package com.renretix.useraccount.v1.infrastructure.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin's module function runs each declaration block at once while building its Module.
 */
val dataSourcesModule: Module = module(moduleDeclaration = dataSourcesModuleDefinition)
val repositoriesModule: Module = module(moduleDeclaration = repositoriesModuleDefinition)
val handlersModule: Module = module(moduleDeclaration = handlersModuleDefinition)
val useCasesModule: Module = module(moduleDeclaration = useCasesModuleDefinition)
val viewModelsModule: Module = module(moduleDeclaration = viewModelsModuleDefinition)
val othersModule: Module = module(moduleDeclaration = othersModuleDefinition)
