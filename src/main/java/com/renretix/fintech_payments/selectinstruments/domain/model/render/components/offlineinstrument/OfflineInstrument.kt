/*
 * Builds a ViewPresenter for an offline instrument component, tagged OFFLINE_INSTRUMENT, by
 * wrapping an OfflineInstrumentPresenter made from this component.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument

import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.ComponentType
import com.renretix.fintech_payments.selectinstruments.presentation.view.offlineinstrument.OfflineInstrumentPresenter
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ViewPresenter

data class OfflineInstrument(
    val data: OfflineInstrumentData
) : BaseComponent(ComponentType.OFFLINE_INSTRUMENT) {
    override fun build(): ViewPresenter {
        // Passes null for the associated presenters, where Card passes the list its presenter
        // returns.
        return ViewPresenter(OfflineInstrumentPresenter(this), null)
    }
}
