/*
 * Plain data holder with three Double amounts, for bank, company and partner.
 */
package com.renretix.payment.businesslogic.entities.campaigndiscount

data class AbsorbedBy(
    val bank: Double,
    val company: Double,
    val partner: Double,
)
