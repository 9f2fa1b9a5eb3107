/*
 * Tells Hilt's singleton component to supply WalletRepository wherever a Wallet is requested, so
 * Wallet consumers receive that repository.
 */
package com.renretix.wallet.di.hilt

import com.renretix.wallet.domain.entities.Wallet
import com.renretix.wallet.infrastructure.repositories.WalletRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BindsModule {
    @Binds
    abstract fun providesWallet(walletRepository: WalletRepository): Wallet
}
