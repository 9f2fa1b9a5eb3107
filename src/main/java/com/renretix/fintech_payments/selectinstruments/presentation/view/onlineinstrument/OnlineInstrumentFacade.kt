/*
 * Lets a caller change an online instrument's selection and enabled state.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.onlineinstrument

interface OnlineInstrumentFacade {
    fun updateSelection(isSelected: Boolean, isEnabled: Boolean)
}
