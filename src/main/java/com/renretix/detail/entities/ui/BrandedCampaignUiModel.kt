package com.renretix.detail.entities.ui

import com.renretix.baseui.views.PeyaToast

/**
 * The toast about the order's branded campaign: [type] and [title] when the campaign was applied
 * or removed; [show] is false when the order brought no campaign change, and then no toast is due.
 */
data class BrandedCampaignUiModel(
    val type: PeyaToast.ToastType? = null,
    val title: String? = null,
    val show: Boolean = true,
)
