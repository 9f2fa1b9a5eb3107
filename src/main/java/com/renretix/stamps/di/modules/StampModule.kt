/*
 * Declares two Koin modules for the stamps feature: the core module chains the API client into the
 * repository and then the manager, and also provides UI helpers, while the second module builds
 * the view model from the manager and UI creator. Factories create a fresh instance on every
 * resolution, so only the configuration is shared. Context, ApiClient, ApiManager,
 * ImageUrlProvider and LocationDataRepository are not declared here and must come from other
 * loaded modules.
 */
package com.renretix.stamps.di.modules

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.stamps.businesslogic.entities.StampsConfiguration
import com.renretix.stamps.businesslogic.handlers.StampsUiCreator
import com.renretix.stamps.businesslogic.managers.StampManager
import com.renretix.stamps.businesslogic.managers.StampManagerImpl
import com.renretix.stamps.businesslogic.viewmodels.StampsViewModel
import com.renretix.stamps.businesslogic.viewmodels.StampsViewModelImpl
import com.renretix.stamps.services.apiclient.StampApiClient
import com.renretix.stamps.services.apiclient.StampApiClientImpl
import com.renretix.stamps.services.repositories.StampRepository
import com.renretix.stamps.services.repositories.StampRepositoryImpl
import com.renretix.stamps.view.adapter.StampsAdapter
import android.content.Context
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Module in charge of declaring classes related to the stamps feature dependencies
 */
val stampsCoreModule = module {
    factory {
        StampsAdapter()
    }

    factory<StampApiClient> { StampApiClientImpl(get<ApiClient>(), get<ApiManager>()) }

    factory<StampsUiCreator> {
        StampsUiCreator(
            context = get<Context>(),
            imageUrlProvider = get<ImageUrlProvider>()
        )
    }
    // Resolves the StampApiClient binding above because it is declared under the interface type.
    factory<StampRepository> { StampRepositoryImpl(api = get<StampApiClient>()) }
    factory<StampManager> {
        StampManagerImpl(
            locationDataRepository = get<LocationDataRepository>(),
            stampsRepository = get()
        )
    }

    // A single instance for the container, so any state it holds is shared by every consumer.
    single { StampsConfiguration() }


}

/**
 * Module in charge of declaring view models
 */
val stampsViewModels = module {
    // Both parameters resolve from stampsCoreModule, so the two modules must be loaded together.
    viewModel<StampsViewModel> {
        StampsViewModelImpl(
            stampManager = get(),
            stampsUiCreator = get()
        )
    }
}
