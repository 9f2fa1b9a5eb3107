/*
 * Exposes GetWalletBalanceSafe, Wallet and WalletConfiguration from Hilt's singleton component as
 * an entry point, so code Hilt does not inject can fetch them. Wallet arrives as the
 * WalletRepository bound in BindsModule.
 */
package com.renretix.wallet.di.hilt

import com.renretix.wallet.domain.actions.GetWalletBalanceSafe
import com.renretix.wallet.domain.entities.Wallet
import com.renretix.wallet.infrastructure.WalletConfiguration
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltProviderToKoin {
    fun getGetWalletBalanceSafe(): GetWalletBalanceSafe
    fun getWallet(): Wallet
    fun getWalletConfiguration(): WalletConfiguration
}
