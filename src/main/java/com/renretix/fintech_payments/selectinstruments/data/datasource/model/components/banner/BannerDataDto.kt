/*
 * Gson-mapped payload of a banner component: optional texts, icon and show or close limits, plus
 * the required key, closeable flag and close handler, with action lists.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.banner

import com.google.gson.annotations.SerializedName
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base.ActionDto

/**
 * Annotated properties read JSON keys that differ from their names, such as banner_key for key.
 */
internal data class BannerDataDto(
    val title: String?,
    val description: String?,
    @SerializedName("banner_key")
    val key: String,
    val icon: String?,
    @SerializedName("closeable")
    val isCloseable: Boolean,
    @SerializedName("on_close")
    val onCloseDTO: OnCloseDTO,
    @SerializedName("on_appear")
    val onAppearDto: OnAppearDto?,
    val actions: List<ActionDto>?,
    @SerializedName("max_show_times")
    val maxShowTimes: Int?,
    @SerializedName("max_close_times")
    val maxCloseTimes: Int?,
)
