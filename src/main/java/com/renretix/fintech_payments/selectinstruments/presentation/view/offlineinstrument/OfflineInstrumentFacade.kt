/*
 * Updates a built instrument view's amount text and radio state afterward.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.offlineinstrument

interface OfflineInstrumentFacade {

    fun updateEnteredAmount(value: Double?, symbol: String)

    fun updateSelection(isSelected: Boolean, isEnabled: Boolean)
}
