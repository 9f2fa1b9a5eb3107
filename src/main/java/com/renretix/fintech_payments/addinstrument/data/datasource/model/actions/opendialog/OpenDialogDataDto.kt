/*
 * Gson model of a dialog with a title, a description and two actions, read from the primary_action
 * and secondary_action JSON keys.
 */
package com.renretix.fintech_payments.addinstrument.data.datasource.model.actions.opendialog

import dialogactions.Action
import com.google.gson.annotations.SerializedName

data class OpenDialogDataDto(
    val title: String,
    val description: String,
    @SerializedName("primary_action")
    val primaryAction: Action,
    @SerializedName("secondary_action")
    val secondaryAction: Action,
)
