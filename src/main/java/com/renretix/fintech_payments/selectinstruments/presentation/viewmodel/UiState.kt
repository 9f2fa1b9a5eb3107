/*
 * The states the instrument selection screen can be in: navigation targets, error cases, a
 * rendered screen or a finished selection.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.viewmodel

import com.renretix.fintech_payments.selectinstruments.domain.model.InstrumentSelected
import com.renretix.fintech_payments.selectinstruments.domain.model.render.Bar
import com.renretix.fintech_payments.selectinstruments.domain.model.render.OnAppear
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrument
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ViewPresenter

sealed class UiState {

    data class NavigateToAddInstrument(
        val url: String,
        val successCallback: String?,
        val cancelCallback: String?
    ) : UiState()

    /**
     * ShowScreenError, ShowDeleteInstrumentError and NavigateToAddCash are plain classes, so two
     * instances are never equal even when they hold the same values.
     */
    class ShowScreenError(val error: String) : UiState()

    data class Screen(
        val viewPresenters: List<ViewPresenter>,
        val bar: Bar,
        val footer: List<ViewPresenter>,
        val onAppear: OnAppear?
    ) : UiState()

    class ShowDeleteInstrumentError(val onlineInstrumentToDelete: OnlineInstrument) : UiState()

    data class OnInstrumentsSelected(
        val instrumentsSelected: List<InstrumentSelected>,
        val purchaseId: String
    ) : UiState()

    class NavigateToAddCash : UiState()
}
