/*
 * Fetches the wallet balance for the session's country code; invokeRx wraps the same suspending
 * call in an RxJava Single.
 */
package com.renretix.wallet.domain.actions

import com.renretix.commons.properties.SessionProperties
import com.renretix.wallet.domain.entities.Wallet
import com.renretix.wallet.domain.entities.WalletBalance

import io.reactivex.Single

import kotlinx.coroutines.rx2.rxSingle

class GetWalletBalance(
    private val wallet: Wallet,
    private val sessionProperties: SessionProperties
) {
    suspend operator fun invoke(): WalletBalance {
        // A null country code throws NullPointerException before the wallet is queried.
        return wallet.getBalance(sessionProperties.getCountryCode()!!)
    }

    fun invokeRx(): Single<WalletBalance> = rxSingle { invoke() }
}
