/*
 * Converts the nullable legacy-data block of the summary response into the domain LegacyData. Each
 * of its three parts, the selected payment method, the selected card and the wallet, goes to its
 * own injected mapper. A null input yields null. Otherwise a LegacyData is always built, even when
 * every part maps to null.
 */
package com.renretix.fintech_checkout.summary.data.mapper.setinstrument

import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.legacydata.LegacyDataDTO
import com.renretix.fintech_checkout.summary.domain.model.screen.legacydata.LegacyData

internal class LegacyDataDTOToDomainMapper(
    private val selectedCardDTOToDomainMapper: SelectedCardDTOToDomainMapper,
    private val selectedPaymentMethodDTOToDomainMapper: SelectedPaymentMethodDTOToDomainMapper,
    private val peyaWalletDTOToDomainMapper: PeyaWalletDTOToDomainMapper,
) {
    fun map(
        legacyDataDTO: LegacyDataDTO?,
    ) = legacyDataDTO
        ?.let {
            LegacyData(
                selectedPaymentMethod = selectedPaymentMethodDTOToDomainMapper.map(
                    selectedPaymentMethodDTO = it.selectedPaymentMethod
                ),
                selectedCard = selectedCardDTOToDomainMapper.map(
                    selectedCardDTO = it.selectedCard
                ),
                peyaWallet = peyaWalletDTOToDomainMapper.map(
                    peyaWalletDto = it.peyaWallet
                ),
            )
        }
}
