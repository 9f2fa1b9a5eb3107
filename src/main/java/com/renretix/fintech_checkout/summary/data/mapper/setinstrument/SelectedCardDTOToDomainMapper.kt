/*
 * Copies a nullable SelectedCardDTO field by field into the domain SelectedCard. This covers
 * identifiers, display data such as suffix, brand, icon and bank name, and the
 * requiresSecurityCode flag. No value is checked or transformed, so the domain card holds exactly
 * what the response sent; a null DTO yields null.
 */
package com.renretix.fintech_checkout.summary.data.mapper.setinstrument

import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.legacydata.SelectedCardDTO
import com.renretix.fintech_checkout.summary.domain.model.screen.legacydata.SelectedCard

internal class SelectedCardDTOToDomainMapper {
    fun map(selectedCardDTO: SelectedCardDTO?) = selectedCardDTO
        ?.let {
            SelectedCard(
                id = it.id,
                suffix = it.suffix,
                expireDate = it.expireDate,
                bin = it.bin,
                cardName = it.cardName,
                cardBrand = it.cardBrand,
                providerId = it.providerId,
                providerCardId = it.providerCardId,
                type = it.type,
                icon = it.icon,
                provider = it.provider,
                promoText = it.promoText,
                bankName = it.bankName,
                publicId = it.publicId,
                requiresSecurityCode = it.requiresSecurityCode,
            )
        }
}
