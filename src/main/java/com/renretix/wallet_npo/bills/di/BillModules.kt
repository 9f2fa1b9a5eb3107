/*
 * Collects the bills feature's Koin definitions into one list: a view model built from six
 * injected dependencies, one shared deep-link handler, and a host provider factory that replaces
 * an earlier binding.
 */
package com.renretix.wallet_npo.bills.di

import com.renretix.wallet_npo.bills.deeplinks.BillDeepLinkHandler
import com.renretix.wallet_npo.bills.delivery.pay.PayBillWebViewModel
import com.renretix.wallet_npo.bills.utils.HostProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object BillModules {

    private val viewModels = module {
        // Each get() is resolved by type from the loaded modules, and creation fails if any of
        // them is unbound.
        viewModel { PayBillWebViewModel(get(), get(), get(), get(), get(), get()) }
    }

    private val deepLinks = module {
        single { BillDeepLinkHandler() }
    }

    private val utils = module {
        // WalletDI's UtilsModuleInit binds the same provider first; this one, loaded later, takes its place.
        factory(override = true) { HostProvider(get()) }
    }

    val all = listOf(
        viewModels,
        deepLinks,
        utils
    )
}
