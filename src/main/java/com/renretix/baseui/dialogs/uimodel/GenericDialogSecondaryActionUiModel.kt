/*
 * Read-only contract for a dialog's title, description and two action labels.
 */
package com.renretix.baseui.dialogs.uimodel

interface GenericDialogSecondaryActionUiModel {

    fun title(): String

    fun description(): String

    fun primaryAction(): String

    fun secondaryAction(): String
}
