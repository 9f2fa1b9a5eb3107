/*
 * Carries the display and state data for one offline instrument, and forwards the id, enabled and
 * selected flags to BaseInstrument.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument

import com.renretix.fintech_payments.selectinstruments.domain.model.render.BaseInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.button.Button
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.tracking.TrackingInfo

data class OfflineInstrumentData(
    override val id: String,
    override val isEnabled: Boolean,
    override val isSelected: Boolean,
    val title: String?,
    val description: String?,
    val icon: String?,
    val button: Button?,
    val trackingInfo: TrackingInfo?,
    var cashAmount: Double?
): BaseInstrument(id, isSelected, isEnabled)
