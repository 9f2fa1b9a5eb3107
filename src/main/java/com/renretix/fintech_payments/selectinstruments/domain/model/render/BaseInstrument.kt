/*
 * Abstract base that exposes an id, a selected flag and an enabled flag as overridable properties.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render

abstract class BaseInstrument(
    open val id: String,
    open val isSelected: Boolean,
    open val isEnabled: Boolean,
)
