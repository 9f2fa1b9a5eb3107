/*
 * Gson-mapped confirm button payload: label text, an enabled flag read from "is_enabled", and its
 * actions.
 */
package com.renretix.checkout_summary.data.dto.expandablefooter

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto

import com.google.gson.annotations.SerializedName

data class ConfirmButtonDataDto(
    val text: String,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    val actions: List<ActionDto>,
)
