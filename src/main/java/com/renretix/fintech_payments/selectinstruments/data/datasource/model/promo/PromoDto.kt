/*
 * Holds two required, non-null strings: an icon value and a label.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.promo

data class PromoDto(
    val icon: String,
    val label: String,
)
