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
import org.koin.dsl.module

internal object WalletModules {
    /**
     * Each view model gets its single constructor argument resolved by type from Koin, so a
     * matching definition must be registered elsewhere or creation fails when the screen first
     * asks for it.
     */
    val viewModelsModule = module {
        viewModel { BalanceViewModel(get()) }
        viewModel { BalanceBffViewModel(get()) }
        viewModel { MovementsViewModel(get()) }
        viewModel {
            MovementsBffViewModel(get())
        }
        viewModel { ExpirationsViewModel(get()) }
        viewModel { TopUpViewModel(get()) }
        viewModel { CardsViewModel(get()) }
        viewModel { CorporateEmailWebViewModel(get()) }
    }
}
