/*
 * Declares Koin modules that wire the onboarding feature, with the start use case bound in a
 * separate module from the flows, client, configuration, resources, navigation and view model.
 */
package com.renretix.onboarding.di

import com.renretix.commons.flows.onboarding.OnBoardingFlows
import com.renretix.onboarding.businesslogic.configurable.OnBoardingConfigService
import com.renretix.onboarding.businesslogic.usecase.StartOnBoardingUseCase
import com.renretix.onboarding.businesslogic.usecase.StartMyOnBoardingUseCaseImpl
import com.renretix.onboarding.businesslogic.viewmodels.OnBoardingFlowViewModel
import com.renretix.onboarding.commons.FlowImpl
import com.renretix.onboarding.commons.OnBoardingFlowNavigation
import com.renretix.onboarding.commons.resources.ResourceWrapper
import com.renretix.onboarding.commons.resources.ResourceWrapperImpl
import com.renretix.onboarding.services.apiclient.OnBoardingClient
import com.renretix.onboarding.services.configurable.FwfOnBoardingConfigService
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onBoardingModule = module {

    // Single binding, so every lookup of OnBoardingFlows in this Koin context shares one FlowImpl.
    single<OnBoardingFlows> {
        FlowImpl(get())
    }
    // Factory binding, so each injection builds a new client through ApiClientFactory.
    factory<OnBoardingClient> {
        ApiClientFactory.createOnBoardingClient(get())
    }
    viewModel<OnBoardingFlowViewModel> {
        // The dispatchers are passed directly in constructor order, IO before Main, while the
        // other three arguments are resolved by type.
        OnBoardingFlowViewModel(
            get(),
            get(),
            Dispatchers.IO,
            Dispatchers.Main,
            get()
        )
    }

    factory {
        OnBoardingFlowNavigation()
    }

    factory<OnBoardingConfigService> {
        FwfOnBoardingConfigService(get())
    }

    factory<ResourceWrapper> {
        // androidApplication() throws unless Koin was started with an Android context.
        ResourceWrapperImpl(androidApplication(), get())
    }
}

/**
 * This module must be loaded too for StartOnBoardingUseCase to resolve.
 */
val ProdOnBoardingModule = module {
    factory<StartOnBoardingUseCase> {
        StartMyOnBoardingUseCaseImpl(get())
    }
}
