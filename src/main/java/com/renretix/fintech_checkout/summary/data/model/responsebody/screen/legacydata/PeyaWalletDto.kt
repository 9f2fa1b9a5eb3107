/*
 * Holds the wallet balances and usage flags; the partialWallet field is filled from the
 * partial_payment key, not a matching name.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.legacydata

import com.google.gson.annotations.SerializedName

data class PeyaWalletDto (
    @SerializedName("available_balance") val availableBalance: Double?,
    @SerializedName("balance_to_use") val balanceToUse: Double?,
    @SerializedName("use_balance") val useBalance: Boolean?,
    @SerializedName("partial_payment") val partialWallet: Boolean?
)
