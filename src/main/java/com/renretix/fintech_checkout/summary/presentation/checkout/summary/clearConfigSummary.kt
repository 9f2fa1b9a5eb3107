/*
 * Clears the view's tips and cache and the donation and tip repositories, stores in the Ref
 * whether any instruments are selected, then marks initial values unloaded.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import kotlin.jvm.internal.Ref

internal fun clearConfigSummary(
    model: SummaryViewModel,
    isLoadedFromSelected: Ref.BooleanRef,
) {
    model.summaryView?.clearTipsAndCache()
    model.donationRepository.clear()
    model.tipConfigRepository.clear()
    isLoadedFromSelected.element = model.bffInitialValues.selectedInstruments().isNotEmpty()
    model.bffInitialValues.setLoaded(false)
}
