/*
 * Loads one page of wallet movements for the session's country code, passing page and size to the
 * wallet unchanged.
 */
package com.renretix.wallet.domain.actions

import com.renretix.commons.properties.SessionProperties
import com.renretix.wallet.domain.entities.Movement
import com.renretix.wallet.domain.entities.Wallet

class GetWalletMovements(
    private val wallet: Wallet,
    private val sessionProperties: SessionProperties
) {
    suspend operator fun invoke(page: Int, size: Int): List<Movement> {
        return wallet.getMovements(sessionProperties.getCountryCode()!!, page, size)
    }
}
