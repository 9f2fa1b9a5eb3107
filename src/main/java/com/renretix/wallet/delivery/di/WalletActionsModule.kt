/*
 * Registers the wallet's domain actions, a DateManager and the movements drawer adapter as Koin
 * factories, so each request builds a fresh instance. Koin resolves every get() by type: the
 * first, positional get() gets its type from that constructor's parameter. Besides it, most
 * actions take either sessionProperties or locationRepository.
 */
package com.renretix.wallet.delivery.di

import com.google.gson.Gson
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

internal val actionsModule: Module = module {
    factory {
        GetWalletBalance(get(), sessionProperties = get())
    }

    factory {
        GetWalletBalanceSafe(get(), sessionProperties = get())
    }

    factory {
        GetWalletMovements(get(), sessionProperties = get())
    }

    factory {
        GetExpirations(get(), sessionProperties = get())
    }

    factory {
        GetCardConfig(get(), locationRepository = get())
    }

    factory {
        GetCheckoutDetails(get(), locationRepository = get())
    }

    // DateManager has no dependencies, and as a factory no two consumers share one instance.
    factory {
        DateManager()
    }

    factory {
        GetTopUpPaymentMethods(get(), locationRepository = get())
    }

    factory {
        GetPaymentMethod(get(), locationRepository = get())
    }

    factory {
        PostTopUpConfirmation(get(), locationRepository = get())
    }

    // DeleteCard and GetUserCards take only the positional dependency, with no session or location
    // input.
    factory {
        DeleteCard(get())
    }
    factory {
        GetUserCards(get())
    }

    factory {
        GetBFFBalance(get(), sessionProperties = get())
    }

    // Gson is constructed here for each adapter instead of being resolved from Koin.
    factory {
        DrawerAdapter(gson = Gson(), repository = get())
    }

}
