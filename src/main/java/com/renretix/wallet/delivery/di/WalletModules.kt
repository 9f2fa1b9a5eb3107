/*
 * Gathers the wallet's Koin modules into one list for registration at startup. Tracking,
 * repository and utility definitions are filled in by init helpers that receive the module
 * builder. Actions, navigation and helpers reuse modules declared elsewhere in the package. View
 * models are registered through their factories.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.delivery.balance.BalanceBffViewModel
import com.renretix.wallet.delivery.balance.BalanceViewModel
import com.renretix.wallet.delivery.cards.CardsViewModel
import com.renretix.wallet.delivery.corporate.CorporateEmailWebViewModel
import com.renretix.wallet.delivery.expirations.ExpirationsViewModel
import com.renretix.wallet.delivery.movements.MovementsBffViewModel
import com.renretix.wallet.delivery.movements.MovementsViewModel
import com.renretix.wallet.delivery.top_up.TopUpViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal object WalletModules {
    val actionsModule = com.renretix.wallet.delivery.di.actionsModule
    /**
     * Built lazily rather than at start, and with override off, so a clashing definition is not
     * silently replaced.
     */
    val trackingModule = module(createdAtStart = false, override = false) { TrackingModuleInit(this) }

    /**
     * Each view model is built by its factory, which resolves its constructor arguments from Koin,
     * so a matching definition must be registered elsewhere or creation fails when the screen first
     * asks for it.
     */
    val viewModelsModule = module {
        viewModel(definition = BalanceViewModelFactory)
        viewModel(definition = BalanceBffViewModelFactory)
        viewModel(definition = MovementsViewModelFactory)
        viewModel(definition = MovementsBffViewModelFactory)
        viewModel(definition = ExpirationsViewModelFactory)
        viewModel(definition = TopUpViewModelFactory)
        viewModel(definition = CardsViewModelFactory)
        viewModel(definition = CorporateEmailWebViewModelFactory)
    }
    val repositories = module { RepositoriesModule(this) }
    val navigation = com.renretix.wallet.delivery.di.navigation
    val helpers = com.renretix.wallet.delivery.di.helpers
    private val utils = module { UtilsModuleInit(this) }

    /**
     * utils is private but is still registered here. A module left out of this list is never
     * loaded with the rest.
     */
    val all: List<Module> = listOf(repositories, trackingModule, actionsModule, viewModelsModule, navigation, helpers, utils)
}
