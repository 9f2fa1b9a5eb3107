/*
 * Two balance Doubles and two flags; every field is nullable.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.legacydata

data class PeyaWallet(
    val availableBalance: Double?,
    val balanceToUse: Double?,
    val useBalance: Boolean?,
    val partialWallet: Boolean?,
)
