package com.renretix.wallet.delivery.di

import org.koin.core.module.Module
import org.koin.dsl.module

object WalletModules {
    val actionsModule = module { actionsModuleDeclaration() }
    /**
     * Definitions here are built lazily and may not redefine a type already declared.
     */
    val trackingModule = module(createdAtStart = false, override = false) { trackingModuleDeclaration() }
    val viewModelsModule = module { viewModelsModuleDeclaration() }
    val repositories = module { repositoriesDeclaration() }
    val navigation = module { navigationDeclaration() }
    val helpers = module { helpersDeclaration() }
    private val utils = module { utilsDeclaration() }

    /**
     * utils is private, so this list is its only route into Koin; loading anything short of the
     * whole list leaves utils undeclared.
     */
    val all: List<Module> = listOf(repositories, trackingModule, actionsModule, viewModelsModule, navigation, helpers, utils)
}
