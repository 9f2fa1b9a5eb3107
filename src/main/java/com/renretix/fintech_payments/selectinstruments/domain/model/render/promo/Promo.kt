/*
 * Pairs a promotion's icon with its label, both of them non-null strings.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.promo

data class Promo(
    val icon: String,
    val label: String
)
