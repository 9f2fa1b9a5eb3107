/*
 * Declares the wallet data source: suspending calls fetch balances, expirations, movements and
 * cards per country, isWalletAvailable answers through an RxJava Single, and the stored getters
 * return nullable values without suspending.
 */
package com.renretix.wallet.domain.entities

import io.reactivex.Single

interface Wallet {
    /**
     * Suspending getters throw when the data cannot be obtained.
     */
    suspend fun getBalance(countryId: String): WalletBalance
    suspend fun getBffBalance(countryId: String): Drawer
    suspend fun getExpirations(countryId: String, page: Int, size: Int): List<Expiration>
    fun isWalletAvailable(): Single<Boolean>
    fun getStoredBalance(): WalletBalance?
    fun getStoredCurrency(): String?
    suspend fun getMovements(countryId: String, page: Int, size: Int): List<Movement>
    suspend fun getUserCards(): List<Card>?
}
