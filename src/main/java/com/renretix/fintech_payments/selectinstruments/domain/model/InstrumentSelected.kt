package com.renretix.fintech_payments.selectinstruments.domain.model

/**
 * One instrument the user chose on the instruments screen, as the checkout reads it back from the
 * "instruments_selected" JSON (InstrumentSelectedInfo's id and amount); only cash carries an amount.
 */
data class InstrumentSelected(
    val id: String,
    val amount: Double? = null,
)
