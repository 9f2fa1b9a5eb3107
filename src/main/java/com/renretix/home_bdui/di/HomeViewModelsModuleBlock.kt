/*
 * Registers the home view models on a Koin module: three through viewModel, retained by Android's
 * view-model machinery, and the bottom-sheet model as a plain factory.
 */
package com.renretix.home_bdui.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

public object HomeViewModelsModuleBlock : Function1<Module, Unit> {
    override fun invoke(module: Module): Unit = module.run {
        viewModel(definition = HomeScaffoldingViewModelDefinition)

        viewModel(definition = HomeViewModelDefinition)

        factory(definition = GenericBottomSheetViewModelDefinition)

        viewModel(definition = HomeErrorViewModelDefinition)
    }
}
