package com.renretix.shoplist.di.modules

import com.renretix.alchemist.bus.EventBus
import com.renretix.shoplist.businesslogic.viewmodels.LegacyShopListViewModel
import com.renretix.shoplist.businesslogic.viewmodels.ShopListCategoriesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The shop list's screen view models that Koin makes: the legacy vertical screen's one, which the
 * vertical detail activity and its LauncherFragment share (its app bar model and search/filter taps),
 * and the categories screen's one, on the event bus that screen passes.
 */
private val viewModelModule = module {
    viewModel { LegacyShopListViewModel(get()) }
    viewModel { (eventBus: EventBus) -> ShopListCategoriesViewModel(get(), eventBus) }
}

fun getViewModelModule() = viewModelModule
