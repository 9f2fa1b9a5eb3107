/*
 * Immutable holder for the title, description and button text of a dialog with one button, read
 * through the GenericDialogUiModel getters.
 */
package com.renretix.baseui.dialogs.uimodel

data class DialogUiModel(

    private val title: String,

    private val description: String,

    private val buttonText: String

) : GenericDialogUiModel {

    override fun title(): String {

        return this.title
    }

    override fun description(): String {

        return this.description
    }

    /**
     * Returns buttonText under the interface's textButton name.
     */
    override fun textButton(): String {

        return this.buttonText
    }
}
