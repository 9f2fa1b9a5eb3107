/*
 * Gson-mapped app bar data for the checkout summary: optional title and optional left button.
 */
package com.renretix.checkout_summary.data.model.render

import com.google.gson.annotations.SerializedName
import uf0.AppBarButtonDto

internal data class SummaryAppBarDto(
    val title: String?,
    @SerializedName("left_item") val leftButton: AppBarButtonDto?
)
