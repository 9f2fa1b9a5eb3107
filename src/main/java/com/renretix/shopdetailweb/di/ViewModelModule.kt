/*
 * Registers FoodWebViewViewModel with Koin's viewModel DSL, passing construction to
 * ViewModelFactory.
 */
package com.renretix.shopdetailweb.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal fun viewModelModuleDeclaration(module: Module): Unit = with(module) {
    viewModel { ViewModelFactory(it) }
}
