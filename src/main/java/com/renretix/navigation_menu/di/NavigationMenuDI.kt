package com.renretix.navigation_menu.di

import android.app.Application
import android.util.Log
import com.renretix.di.startKoinPeya
import com.renretix.navigation_menu.domain.dispatchers.DispatcherProvider
import com.renretix.navigation_menu.domain.errors.ErrorHandling
import com.renretix.navigation_menu.domain.fwf.FwfFlagService
import com.renretix.navigation_menu.domain.tracking.GtmTracker
import com.renretix.navigation_menu.domain.useCases.menu.GetLoggedMenuFlagStateUseCase
import com.renretix.navigation_menu.domain.useCases.menu.GetLoggedMenuUseCase
import com.renretix.navigation_menu.domain.useCases.menu.GetUnLoggedMenuUseCase
import com.renretix.navigation_menu.services.datasources.exclusion.ExclusionRulesDataSource
import com.renretix.navigation_menu.services.datasources.exclusion.LocalExclusionRulesDataSource
import com.renretix.navigation_menu.services.datasources.menu.LocalMenuConfigurationDataSource
import com.renretix.navigation_menu.services.executors.custom.DeeplinkCustomExclusionRulesExecutor
import com.renretix.navigation_menu.services.executors.flag.LocalFlagExclusionRulesExecutor
import com.renretix.navigation_menu.services.executors.flag.MenuFlagManager
import com.renretix.navigation_menu.services.parsers.CustomExclusionRulesDataParser
import com.renretix.navigation_menu.services.parsers.FlagExclusionRulesDataParser
import com.renretix.navigation_menu.services.parsers.MenuConfigurationJsonParser
import com.renretix.navigation_menu.services.readers.AssetsMenuConfigurationReader
import com.renretix.navigation_menu.services.repositories.menu.LocalMenuConfigurationRepository
import com.renretix.navigation_menu.services.rules.CustomMenuExclusionRules
import com.renretix.navigation_menu.services.rules.FlagMenuExclusionRules
import com.renretix.navigation_menu.services.rules.LocalMenuExclusionRulesChain
import com.renretix.navigation_menu.views.features.menu.ui.ProfileMenuViewModel
import com.renretix.navigation_menu.views.resources.AndroidResourceWrapper
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin start of the profile menu (ProfileMenu's view model): its configurations from the app's assets
 * (navigation_menu/), the items' flags through the app's flag executor and their custom handlers through the
 * service router, the logged menu's layout flag, its texts and tracking.
 */
object NavigationMenuDI {

    private val navigationMenuModule = module {
        single { MenuFlagManager() }
        single<ExclusionRulesDataSource> { LocalExclusionRulesDataSource() }
        factory {
            GetLoggedMenuFlagStateUseCase(
                FwfFlagService(get(), PROFILE_NEWLAYOUT_FLAG),
                ErrorHandling { Log.w(TAG, it) },
            )
        }
        factory { LocalMenuConfigurationDataSource(AssetsMenuConfigurationReader(androidContext()), get()) }
        factory {
            LocalMenuExclusionRulesChain(
                listOf(
                    FlagMenuExclusionRules(LocalFlagExclusionRulesExecutor(get(), get()), FlagExclusionRulesDataParser(get())),
                    CustomMenuExclusionRules(DeeplinkCustomExclusionRulesExecutor(get(), get()), CustomExclusionRulesDataParser(get())),
                )
            )
        }
        factory { LocalMenuConfigurationRepository(get(), MenuConfigurationJsonParser(), get()) }
        factory { GetLoggedMenuUseCase(get()) }
        factory { GetUnLoggedMenuUseCase(get()) }
        viewModel {
            ProfileMenuViewModel(
                get(),
                get(),
                get(),
                get(),
                AndroidResourceWrapper(androidContext()),
                GtmTracker(),
                DispatcherProvider { Dispatchers.IO },
            )
        }
    }

    @JvmStatic
    fun init(app: Application) {
        startKoinPeya {
            androidContext(app)
            modules(listOf(navigationMenuModule))
        }
    }

    private const val TAG = "NavigationMenu"

    /** GetLoggedMenuFlagStateUseCase's flag (its PROFILE_NEWLAYOUT_FLAG). */
    private const val PROFILE_NEWLAYOUT_FLAG = "and-profile-newlayout"
}
