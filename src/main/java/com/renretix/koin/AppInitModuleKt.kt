/*
 * Declares a Koin module that wires the app's startup pieces: the splash view model, version
 * checks, user and tracking providers, deep-link helpers, feature-flag setup and the
 * initialization managers. Each get() is resolved by Koin from the expected type when the instance
 * is built. A missing binding fails only when its dependent is first requested. single entries are
 * created once and shared, while factory entries are rebuilt on every request.
 */
package com.renretix.koin

import android.content.Context
import com.renretix.access.AppInitManager
import com.renretix.access.AppInitSetterWrapper
import com.renretix.access.ExpiredDataDialogManager
import com.renretix.access.UserProvider
import com.renretix.access.deeplink.DynamicLinksManager
import com.renretix.access.deeplink.MigrationHelper
import com.renretix.access.splash.SplashViewModel
import com.renretix.commons.flows.InitializationManager
import com.renretix.deeplinks.helpers.DeepLinkDialogManager
import com.renretix.di.ext.androidApplication
import com.renretix.di.ext.androidContext
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.CurrentState
import com.renretix.services.core.AppInitialization
import com.renretix.services.core.AppUpdateRequestsImpl
import com.renretix.services.core.FlagsInitialization
import com.renretix.services.core.InitializationManagerImpl
import com.renretix.tracking.AdjustTracker
import com.renretix.tracking.ExternalTracker
import com.renretix.tracking.TrackingManager
import com.renretix.versioning.VersioningDialog
import com.renretix.versioning.VersioningManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appInitModule = module {
    viewModel {
        SplashViewModel()
    }
    // Registered under the AppUpdateRequests type, so consumers must request that type rather than
    // the implementation class.
    single<AppUpdateRequests> {
        AppUpdateRequestsImpl()
    }
    single {
        VersioningManager(get())
    }
    single {
        UserProvider(androidApplication())
    }

    // The TrackingManager reference itself is returned, so every lookup yields that same instance.
    single {
        TrackingManager
    }

    // Each of the eight get() calls is resolved from its constructor parameter's type, so two
    // parameters of one type receive the same binding.
    single {
        AppInitManager(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    single {
        AppInitSetterWrapper(androidContext(), get())
    }
    factory {
        DynamicLinksManager(get(), get())
    }
    factory {
        MigrationHelper(get())
    }
    single {
        // The type arguments make each lookup explicit and must follow the constructor's parameter
        // order.
        FlagsInitialization(
            get<FwfExecutor>(),
            get<CurrentState>(),
            get<Session>(),
            get<FwfManagerInterface>()
        )
    }
    single {
        AppInitialization(
            get(),
            get(),
            androidApplication(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Each request builds a fresh manager around whatever Context is registered in Koin.
    factory {
        ExpiredDataDialogManager(get<Context>(), get())
    }
    factory {
        VersioningDialog(get(), get())
    }
    factory {
        DeepLinkDialogManager(get<Context>())
    }
    single<ExternalTracker> {
        AdjustTracker(androidApplication())
    }
    // Callers reach the shared InitializationManagerImpl only through the InitializationManager
    // interface.
    single<InitializationManager>{
        InitializationManagerImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
            )
    }


}
