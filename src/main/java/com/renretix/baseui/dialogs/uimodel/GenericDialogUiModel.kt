/*
 * Read-only contract for a dialog's title, description and single button label.
 */
package com.renretix.baseui.dialogs.uimodel

interface GenericDialogUiModel {

    fun title(): String

    fun description(): String

    fun textButton(): String
}
