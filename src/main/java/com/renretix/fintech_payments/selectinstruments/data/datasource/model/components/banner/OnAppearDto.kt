/*
 * Holds the actions of a banner's on_appear entry; the list may be null.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.banner

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto

internal data class OnAppearDto(
    val actions: List<ActionDto>?
)
