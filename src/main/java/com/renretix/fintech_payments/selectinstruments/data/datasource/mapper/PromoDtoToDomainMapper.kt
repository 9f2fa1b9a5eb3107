/*
 * Copies icon and label from an optional PromoDto into a Promo and returns null when the DTO is
 * null, using no other mapper.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.promo.PromoDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.promo.Promo

class PromoDtoToDomainMapper {
    fun map(
        promoDto: PromoDto?
    ): Promo? {
        return promoDto?.let {
            Promo(
                icon = it.icon,
                label = it.label
            )
        }
    }
}
