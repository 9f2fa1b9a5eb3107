/*
 * Registers ShopperMessageFwfViewModel with Koin's Android viewModel DSL, which keeps it in its
 * owner's ViewModel scope.
 */
package com.renretix.home

import com.renretix.home.network.ShopperMessageFwfViewModel
import org.koin.androidx.viewmodel.dsl.viewModel

internal val shopperFwfModule = org.koin.dsl.module {
    viewModel { ShopperMessageFwfViewModel() }
}
