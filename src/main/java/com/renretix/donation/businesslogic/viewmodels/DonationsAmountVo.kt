package com.renretix.donation.businesslogic.viewmodels

import com.renretix.donation.entities.DonationOption
import com.renretix.donation.view.adapter.DonationsAmountUiModel

/**
 * A selectedPosition of -1 means no item is selected, which is also the default.
 */
data class DonationsAmountVo(
    val selectedPosition: Int = -1,
    val donationsAmount: List<DonationsAmountUiModel<DonationOption>> = emptyList()
) {
    /**
     * Tells if in the list view exists any item with its selected state
     */
    fun isSelectedPosition(): Boolean = selectedPosition != -1
}
