package com.renretix.wallet.delivery.di

import com.renretix.di.ext.androidContext
import com.renretix.wallet.di.hilt.HiltProviderToKoin
import com.renretix.wallet.domain.entities.Wallet
import dagger.hilt.EntryPoints
import org.koin.core.definition.Definition

// The wallet instance is owned by Hilt and exposed to Koin through its entry point.
internal val WalletDefinition: Definition<Wallet> = {
    EntryPoints.get(
        androidContext(),
        HiltProviderToKoin::class.java,
    ).getWallet()
}
