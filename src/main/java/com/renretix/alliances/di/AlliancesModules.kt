/*
 * Declares the Koin modules for the alliances feature. The factory definitions build a new
 * deeplink handler or service on each injection, and the view model is tied to Koin's viewModel
 * lifecycle.
 */
package com.renretix.alliances.di

import com.renretix.alliances.deeplink.AlliancesDeeplinkHandler
import com.renretix.alliances.service.AlliancesService
import com.renretix.alliances.service.AlliancesServiceImpl
import com.renretix.alliances.view.AccountAlliancesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AlliancesModules {
    val deeplinkModule = module {
        factory<AlliancesDeeplinkHandler> {
            AlliancesDeeplinkHandler()
        }
    }

    val serviceModule = module {
        factory<AlliancesService> {
            AlliancesServiceImpl(get())
        }
    }

    val viewModelsModule = module {
        viewModel {
            AccountAlliancesViewModel(get())
        }
    }

    /**
     * Each get() above is resolved by type when its definition is built, so that type must be
     * registered in a loaded module or creation fails.
     */
    val all = listOf(deeplinkModule, serviceModule, viewModelsModule)
}
