/*
 * Loads one page of Expiration entries from Wallet for the session country. Page and size pass
 * through unchecked, and a null country code throws before the call.
 */
package com.renretix.wallet.domain.actions

import com.renretix.commons.properties.SessionProperties
import com.renretix.wallet.domain.entities.Expiration
import com.renretix.wallet.domain.entities.Wallet

class GetExpirations(
    private val wallet: Wallet,
    private val sessionProperties: SessionProperties
) {
    suspend operator fun invoke(page: Int, size: Int): List<Expiration> {
        return wallet.getExpirations(sessionProperties.getCountryCode()!!, page, size)
    }
}
