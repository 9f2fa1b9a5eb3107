/*
 * Holds the actions of a banner's on_close entry, which the banner declares non-null, unlike
 * on_appear.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.banner

import com.google.gson.annotations.SerializedName
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto

internal data class OnCloseDTO(
    @SerializedName("actions")
    val actions: List<ActionDto>?
)
