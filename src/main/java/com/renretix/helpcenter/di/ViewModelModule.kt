/*
 * Registers a Koin module that gives Android screens the help center view model through its
 * interface type.
 */
package com.renretix.helpcenter.di

import com.renretix.helpcenter.businesslogic.viewmodels.HelpCenterViewModel
import com.renretix.helpcenter.businesslogic.viewmodels.HelpCenterViewModelImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // Koin resolves each of the three get() arguments by type when the view model is requested.
    viewModel<HelpCenterViewModel> { HelpCenterViewModelImpl(get(), get(), get()) }
}
