/*
 * Forwards flag writes, reads, removal and clearing to CheckoutFwfDataSource unchanged.
 * isEnabledFlag passes the nullable result through, and the manager treats null as no stored
 * value.
 */
package com.renretix.checkout.services.repositories

import com.renretix.checkout.businesslogic.entities.CheckoutFwfFeatures

class CheckoutFwfRepository(
    private val checkoutFwfDataSource: CheckoutFwfDataSource
) {
    suspend fun addFlag(flag: CheckoutFwfFeatures, enabled: Boolean) {
        checkoutFwfDataSource.add(flag, enabled)
    }

    suspend fun remove(flag: CheckoutFwfFeatures) = checkoutFwfDataSource.remove(flag)

    suspend fun isEnabledFlag(flag: CheckoutFwfFeatures): Boolean? {
        return checkoutFwfDataSource.isEnableFlag(flag)
    }

    suspend fun clean() {
        checkoutFwfDataSource.clean()
    }
}
