package com.renretix.shoplist.di.modules

import com.renretix.shoplist.businesslogic.viewmodels.LegacyShopListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The shop list's screen view models that Koin makes: the legacy vertical screen's one, which the
 * vertical detail activity and its LauncherFragment share (its app bar model and search/filter taps).
 */
private val viewModelModule = module {
    viewModel { LegacyShopListViewModel(get()) }
}

fun getViewModelModule() = viewModelModule
