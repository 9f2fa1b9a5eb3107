/*
 * Fetches the wallet balance for the session's country code and replaces any failure with a zero
 * balance; invokeRx exposes it as an RxJava Single.
 */
package com.renretix.wallet.domain.actions

import com.renretix.commons.properties.SessionProperties
import com.renretix.wallet.domain.entities.Wallet
import com.renretix.wallet.domain.entities.WalletBalance

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle

class GetWalletBalanceSafe @Inject constructor(
    private val wallet: Wallet,
    private val sessionProperties: SessionProperties
) {
    suspend operator fun invoke(): WalletBalance {
        return try {
            wallet.getBalance(sessionProperties.getCountryCode()!!)
        } catch (e: Throwable) {
            WalletBalance(0.0)
        }
    }

    fun invokeRx(): Single<WalletBalance> = rxSingle { invoke() }
}
