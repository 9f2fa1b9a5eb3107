package com.renretix.wallet.delivery.di

import com.renretix.wallet.delivery.movements.drawer.DrawerAdapter
import com.renretix.wallet.domain.actions.DeleteCard
import com.renretix.wallet.domain.actions.GetBFFBalance
import com.renretix.wallet.domain.actions.GetCardConfig
import com.renretix.wallet.domain.actions.GetCheckoutDetails
import com.renretix.wallet.domain.actions.GetExpirations
import com.renretix.wallet.domain.actions.GetPaymentMethod
import com.renretix.wallet.domain.actions.GetTopUpPaymentMethods
import com.renretix.wallet.domain.actions.GetUserCards
import com.renretix.wallet.domain.actions.GetWalletBalance
import com.renretix.wallet.domain.actions.GetWalletBalanceSafe
import com.renretix.wallet.domain.actions.GetWalletMovements
import com.renretix.wallet.domain.actions.PostTopUpConfirmation
import com.renretix.wallet.infrastructure.DateManager
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every action is registered with factory, so each injection builds a new instance; none of them
 * keeps state across screens. Each get() is resolved from other loaded modules when the action is
 * requested.
 */
internal val actionsModule: Module = module {
    factory {
        GetWalletBalance(get())
    }

    factory {
        GetWalletBalanceSafe(get())
    }

    factory {
        GetWalletMovements(get())
    }

    factory {
        GetExpirations(get())
    }

    factory {
        GetCardConfig(get())
    }

    factory {
        GetCheckoutDetails(get())
    }

    // DateManager is also a factory, so callers must not rely on sharing one instance.
    factory {
        DateManager()
    }

    factory {
        GetTopUpPaymentMethods(get())
    }

    factory {
        GetPaymentMethod(get())
    }

    factory {
        PostTopUpConfirmation(get())
    }

    factory {
        DeleteCard(get())
    }
    factory {
        GetUserCards(get())
    }

    factory {
        GetBFFBalance(get())
    }

    // DrawerAdapter is a factory, so every screen receives its own adapter and items are never
    // shared between lists.
    factory {
        DrawerAdapter()
    }

}
