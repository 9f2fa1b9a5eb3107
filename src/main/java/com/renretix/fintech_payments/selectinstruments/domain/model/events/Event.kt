/*
 * A closed set of events: instrument list updates, the button's enabled state, a deleted online
 * instrument, a closed banner's key, and an entered amount. A when over Event needs no else
 * branch.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.events

import com.renretix.fintech_payments.selectinstruments.domain.model.render.BaseInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrument

sealed class Event {
    class UpdateInstrumentsState(
        val instruments: List<BaseInstrument>
    ) : Event()

    class UpdateButtonEnabledState(
        val isEnabled: Boolean
    ) : Event()

    class OnlineInstrumentDeleted(
        val onlineInstrument: OnlineInstrument
    ) : Event()

    class BannerClosed(
        val key: String
    ) : Event()

    /**
     * The amount may be null, so handlers must cover the case with no value.
     */
    class UpdateEnteredAmountState(
        val amount: Double?,
        val symbol: String,
        val instrumentId: String
    ) : Event()
}
