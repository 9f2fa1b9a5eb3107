/*
 * Implements the Wallet interface by forwarding each remote query to a WalletApi client,
 * uppercasing the country id before every call that takes one. getBalance is the only method that
 * also keeps state: it stores the latest balance and currency so getStoredBalance and
 * getStoredCurrency can return them without a network call. Both stay null until getBalance has
 * completed once. Availability is always reported as true.
 */
package com.renretix.wallet.infrastructure.repositories

import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.wallet.domain.entities.Card
import com.renretix.wallet.domain.entities.Drawer
import com.renretix.wallet.domain.entities.Expiration
import com.renretix.wallet.domain.entities.Movement
import com.renretix.wallet.domain.entities.Wallet
import com.renretix.wallet.domain.entities.WalletBalance
import com.renretix.wallet.infrastructure.services.WalletApi
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WalletRepository @Inject constructor(
    apiClient: ApiClient,
) : Wallet {

    private val balanceApi = apiClient.create(WalletApi::class, WalletApi::getBalance)
    private val movementsApi = apiClient.create(WalletApi::class, WalletApi::getMovements)
    private val expirationsApi = apiClient.create(WalletApi::class, WalletApi::getExpirations)
    private val cardsApi = apiClient.create(WalletApi::class, WalletApi::getUserCards)

    /**
     * Because the class is a singleton, this cache is shared by every caller; only getBalance
     * writes it.
     */
    private var walletBalance: WalletBalance? = null
    private var walletCurrency: String? = null

    override fun isWalletAvailable(): Single<Boolean> = Single.just(true)
    override fun getStoredBalance(): WalletBalance? = walletBalance
    override fun getStoredCurrency(): String? = walletCurrency

    override suspend fun getUserCards(): List<Card> {
        return cardsApi.getUserCards()
    }

    override suspend fun getBalance(countryId: String): WalletBalance {
        // A country id such as "ar" is sent as "AR"; if the call throws, both cached fields keep
        // their previous values.
        val balanceResponse = balanceApi.getBalance(countryId.uppercase())
        walletCurrency = balanceResponse.currency
        val balance = WalletBalance(balanceResponse.available)
        walletBalance = balance
        return balance
    }

    override suspend fun getBffBalance(countryId: String): Drawer {
        return balanceApi.getBffBalance(countryId.uppercase())
    }

    /**
     * Page and size pass through unchanged, with no bounds checks here.
     */
    override suspend fun getExpirations(countryId: String, page: Int, size: Int): List<Expiration> {
        return expirationsApi.getExpirations(countryId.uppercase(), page, size)
    }

    override suspend fun getMovements(countryId: String, page: Int, size: Int): List<Movement> {
        return movementsApi.getMovements(countryId.uppercase(), page, size)
    }
}
