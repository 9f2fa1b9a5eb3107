/*
 * Holds what an online payment instrument needs for rendering: optional title, description, icon,
 * promo and tracking info, plus a deletable flag.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument

import com.renretix.fintech_payments.selectinstruments.domain.model.render.BaseInstrument
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.tracking.TrackingInfo
import com.renretix.fintech_payments.selectinstruments.domain.model.render.promo.Promo

/**
 * The id and flags override BaseInstrument's and are also passed to its constructor in the order
 * id, isSelected, isEnabled, which differs from the order declared here.
 */
data class OnlineInstrumentData(
    override val id: String,
    override val isEnabled: Boolean,
    override val isSelected: Boolean,
    val title: String?,
    val description: String?,
    val icon: String?,
    val isDeletable: Boolean,
    val promo: Promo?,
    val trackingInfo: TrackingInfo?,
) : BaseInstrument(id, isSelected, isEnabled)
