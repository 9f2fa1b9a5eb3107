/*
 * Declares the Koin modules that wire the launcher's swim-lane and feature-flag layers: data
 * sources, repositories, use cases, managers, handlers, UI support classes and a view model. Each
 * `get()` is resolved by the constructor parameter's type when an instance is first requested, not
 * when the module is declared. So the order of modules does not matter, but every requested type
 * must be bound in some loaded module, or creation fails at that point. Only the two data sources
 * are singletons; everything else is built anew on each request.
 */
package com.renretix.launcher.di

import com.renretix.launcher.businesslogic.handlers.LauncherTrackingHandler
import com.renretix.launcher.businesslogic.handlers.SwimLaneSupportHandler
import com.renretix.launcher.businesslogic.handlers.impl.LauncherTrackingHandlerImpl
import com.renretix.launcher.businesslogic.handlers.impl.SwimLaneSupportHandlerImpl
import com.renretix.launcher.businesslogic.managers.LauncherSupportFlagManager
import com.renretix.launcher.businesslogic.managers.SwimLaneDataManager
import com.renretix.launcher.businesslogic.managers.impl.LauncherFlagManagerImpl
import com.renretix.launcher.businesslogic.managers.impl.SwimLaneDataManagerImpl
import com.renretix.launcher.businesslogic.tracking.LauncherTrackingManager
import com.renretix.launcher.businesslogic.tracking.LauncherTrackingManagerImpl
import com.renretix.launcher.businesslogic.usecase.FindPartnerUseCase
import com.renretix.launcher.businesslogic.usecase.GetPartnersQuantitySwimLaneUseCase
import com.renretix.launcher.businesslogic.usecase.GetPartnersWithLimitSwimLaneUseCase
import com.renretix.launcher.businesslogic.usecase.GetProductsSwimLaneUseCase
import com.renretix.launcher.businesslogic.viewmodels.SwimLaneAffordableViewModel
import com.renretix.launcher.services.apiclient.LauncherFwfCacheDataSource
import com.renretix.launcher.services.apiclient.SwimLaneCacheDataSource
import com.renretix.launcher.services.datasource.LauncherFwfLocalDataSource
import com.renretix.launcher.services.datasource.SwimLaneLocalDataSource
import com.renretix.launcher.services.repositories.LauncherFlagsRepository
import com.renretix.launcher.services.repositories.SwimLaneRepository
import com.renretix.launcher.view.support.SwimLaneUiMapper
import com.renretix.launcher.view.support.mapper.SwimLaneUiMapperImpl
import com.renretix.launcher.view.support.renderer.ClassicsPartnersSwimLaneRenderer
import com.renretix.launcher.view.support.renderer.PartnerHomeAffordableRenderer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // `viewModel` ties the instance to the Android ViewModel lifecycle instead of creating a new
    // one per injection; its four `get()` calls are resolved by the constructor parameter types.
    viewModel {
        SwimLaneAffordableViewModel(
            get(),
            get(),
            get(),
            get(),
        )
    }
}

val handlerModule = module {
    // Binding with a type argument registers the interface type, so callers must request
    // `SwimLaneSupportHandler`; requesting the Impl class directly would not resolve.
    factory<SwimLaneSupportHandler> {
        SwimLaneSupportHandlerImpl(
            get()
        )
    }

    factory<LauncherTrackingHandler> {
        LauncherTrackingHandlerImpl(
            get(),
            get()
        )
    }
}

val managerModule = module {
    factory<SwimLaneDataManager> {
        SwimLaneDataManagerImpl(
            get(),
            get(),
        )
    }

    factory<LauncherTrackingManager> {
        // Has no dependencies; as a factory, a new instance is built on every request, so any
        // state it keeps is not shared between callers.
        LauncherTrackingManagerImpl()
    }
}

val repositoryModule = module {
    // Without a type argument these are bound under their concrete class types.
    factory { SwimLaneRepository(get()) }
    factory { LauncherFlagsRepository(get()) }
}

val dataSourceModule = module {
    // `single` keeps one instance per Koin context, so every consumer of these data sources
    // receives the same object and whatever it holds.
    single<SwimLaneLocalDataSource> { SwimLaneCacheDataSource() }
    single<LauncherFwfLocalDataSource> { LauncherFwfCacheDataSource() }
}

val usesCaseModule = module {
    factory { GetPartnersWithLimitSwimLaneUseCase(get()) }
    factory { GetProductsSwimLaneUseCase(get()) }
    factory { GetPartnersQuantitySwimLaneUseCase(get()) }
    factory { FindPartnerUseCase(get()) }
}

val supportModule = module {
    // Both `get()` calls resolve by the mapper constructor's parameter types.
    factory<SwimLaneUiMapper> { SwimLaneUiMapperImpl(get(), get()) }
    factory { PartnerHomeAffordableRenderer() }
    factory<LauncherSupportFlagManager> { LauncherFlagManagerImpl(get()) }
    factory { ClassicsPartnersSwimLaneRenderer() }
}
