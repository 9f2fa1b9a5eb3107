package com.renretix.fintech_payments.addinstrument.data.datasource.model.actions.opendialog

import dialogactions.Action
import mm.b_2

/**
 * Both actions are non-null, so a dialog payload always carries a primary and a secondary action.
 */
data class OpenDialogDataDto(
    val title: String,
    val description: String,
    @b_2("primary_action")
    val primaryAction: Action,
    @b_2("secondary_action")
    val secondaryAction: Action,
)
