/*
 * Registers the QR feature's Koin bindings: the view model pulls both actions and the tracking
 * utility from the graph.
 */
package com.renretix.wallet_npo.qr.di

import com.renretix.wallet_npo.qr.actions.ConfirmDelivery
import com.renretix.wallet_npo.qr.actions.GetOrder
import com.renretix.wallet_npo.qr.delivery.QrViewModel
import com.renretix.wallet_npo.qr.domain.QrTracking
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object QrModules {

    private val viewModels = module {
        viewModel { QrViewModel(get<ConfirmDelivery>(), get<GetOrder>(), get<QrTracking>()) }
    }

    /**
     * factory builds a new action on each injection.
     */
    private val actions = module {
        factory { GetOrder(apiClient = get()) }
        factory { ConfirmDelivery(apiClient = get()) }
    }

    private val utilities = module {
        // single keeps one shared QrTracking per container.
        single { QrTracking(locationDataRepository = get(), userDataRepository = get()) }
    }

    /**
     * Load all three together, since viewModels resolves types bound in the other two.
     */
    val all = listOf(viewModels, actions, utilities)
}
