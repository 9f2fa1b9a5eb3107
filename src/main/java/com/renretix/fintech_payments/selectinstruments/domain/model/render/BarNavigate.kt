/*
 * A module-internal pair of icon and type strings that compares by value.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render

internal data class BarNavigate(
    val `icon`: String,
    val type: String,
)
