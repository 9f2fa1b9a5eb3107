/*
 * Immutable holder for the four texts of a dialog with two actions; each getter returns its
 * constructor value unchanged.
 */
package com.renretix.baseui.dialogs.uimodel

/**
 * The fields are private, so other code reads them only through the interface methods.
 */
data class DialogSecondaryActionUiModel(
    private val title: String,
    private val description: String,
    private val primaryActionText: String,
    private val secondaryActionText: String
) : GenericDialogSecondaryActionUiModel {

    override fun title(): String = this.title

    override fun description(): String = this.description

    override fun primaryAction(): String = this.primaryActionText

    override fun secondaryAction(): String = this.secondaryActionText
}
