/*
 * Wraps online instrument data as a render component tagged "ONLINE_INSTRUMENT" so it can be
 * turned into a view presenter.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument

import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent
import com.renretix.fintech_payments.selectinstruments.presentation.view.onlineinstrument.OnlineInstrumentPresenter
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ViewPresenter

data class OnlineInstrument(
    val data: OnlineInstrumentData,
) : BaseComponent("ONLINE_INSTRUMENT") {

    /**
     * Each call builds a new OnlineInstrumentPresenter bound to this component and passes null as
     * the ViewPresenter's second argument.
     */
    override fun build(): ViewPresenter {
        return ViewPresenter(
            OnlineInstrumentPresenter(this),
            null
        )
    }
}
