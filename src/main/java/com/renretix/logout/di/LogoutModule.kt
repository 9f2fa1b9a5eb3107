package com.renretix.logout.di

import com.renretix.logout.domain.api.LogoutAPI
import com.renretix.logout.domain.useCases.LogoutUseCase
import com.renretix.logout.services.ThirdPartyLogout
import com.renretix.logout.services.ThirdPartyLogoutProvider
import com.renretix.logout.services.repositories.NetworkLogoutRepository
import com.renretix.logout.views.features.common.Tracking
import com.renretix.logout.views.features.common.TrackingImpl
import com.renretix.logout.views.features.logout.ui.LogoutResourceProvider
import com.renretix.logout.views.features.logout.ui.LogoutViewModel
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The logout dialog's view model and what it is built from (loaded with the account modules, MyAccountDI: the
 * dialog opens from the account screen's //my-account/logout link).
 */
val logoutModule: Module = module {
    factory<LogoutAPI> { get<RetrofitGenerator>().createRetrofit(LogoutAPI::class.java) }
    factory { NetworkLogoutRepository(get(), get()) }
    // Every ThirdPartyLogout that a loaded module declares signs the user out of its service too.
    factory { ThirdPartyLogoutProvider(getAll<ThirdPartyLogout>()) }
    factory { LogoutUseCase(get(), get(), get()) }
    factory<Tracking> { TrackingImpl() }
    viewModel { LogoutViewModel(get(), LogoutResourceProvider(androidContext()), get(), get()) }
}
