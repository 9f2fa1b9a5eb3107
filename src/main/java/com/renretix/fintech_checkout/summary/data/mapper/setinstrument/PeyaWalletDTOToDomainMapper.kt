/*
 * Copies the four wallet fields from a nullable PeyaWalletDto into the domain PeyaWallet
 * unchanged, with no check of balanceToUse against availableBalance; a null DTO yields null.
 */
package com.renretix.fintech_checkout.summary.data.mapper.setinstrument

import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.legacydata.PeyaWalletDto
import com.renretix.fintech_checkout.summary.domain.model.screen.legacydata.PeyaWallet

internal class PeyaWalletDTOToDomainMapper {
    fun map(
        peyaWalletDto: PeyaWalletDto?,
    ) = peyaWalletDto
        ?.let {
            PeyaWallet(
                availableBalance = it.availableBalance,
                balanceToUse = it.balanceToUse,
                useBalance = it.useBalance,
                partialWallet = it.partialWallet,
            )
        }
}
