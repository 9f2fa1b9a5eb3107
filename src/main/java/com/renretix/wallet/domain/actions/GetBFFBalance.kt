/*
 * Fetches the Drawer balance from Wallet for the session's country code. A null country code
 * throws a NullPointerException before any wallet call.
 */
package com.renretix.wallet.domain.actions

import com.renretix.commons.properties.SessionProperties
import com.renretix.wallet.domain.entities.Drawer
import com.renretix.wallet.domain.entities.Wallet

class GetBFFBalance(
    private val wallet: Wallet,
    private val sessionProperties: SessionProperties
) {
    suspend operator fun invoke(): Drawer {
        return wallet.getBffBalance(sessionProperties.getCountryCode()!!)
    }
}
