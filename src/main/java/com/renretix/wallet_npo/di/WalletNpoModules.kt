/*
 * Collects the module's Koin definitions, NpoFlows plus the bill and QR lists, into one flat list.
 */
package com.renretix.wallet_npo.di

import com.renretix.commons.flows.NpoFlows
import com.renretix.wallet_npo.bills.di.BillModules
import com.renretix.wallet_npo.infraestructure.NpoFlowsImpl
import com.renretix.wallet_npo.qr.di.QrModules
import org.koin.core.module.Module
import org.koin.dsl.module

internal object WalletNpoModules {
    val commons = module {
        // A single definition hands back one reused instance.
        single<NpoFlows> { NpoFlowsImpl() }
    }

    /**
     * Flattening keeps the order: commons, then bills, then QR.
     */
    val all = listOf<List<Module>>(
        listOf(commons),
        BillModules.all,
        QrModules.all
    ).flatten()

}
