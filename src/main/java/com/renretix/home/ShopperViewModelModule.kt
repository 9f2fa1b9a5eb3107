/*
 * Registers ShopperMessageViewModel through Koin's viewModel DSL, so each instance is retained in
 * its owner's ViewModelStore.
 */
package com.renretix.home

import com.renretix.home.network.ShopperMessageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val shopperViewModelModule = module {
    viewModel {
        ShopperMessageViewModel()
    }
}
