/*
 * Holds a partial wallet's optional title, description and icon, with id and flags passed to
 * BaseInstrument as id, isSelected, isEnabled.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet

import com.renretix.fintech_payments.selectinstruments.domain.model.render.BaseInstrument

data class PartialWalletData(
    override val id: String,
    override val isEnabled: Boolean,
    override val isSelected: Boolean,
    val title: String?,
    val description: String?,
    val icon: String?,
) : BaseInstrument(id, isSelected, isEnabled)
