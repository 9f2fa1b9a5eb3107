package com.renretix.baseui.dialogs.uimodel

/**
 * class designed to handle the data view of a dialog with two buttons
 * this class must provide all the getters for all the params that can handle
 */
data class TwoButtonDialogUiModelImpl(

    private val title: String,
    private val description: String,
    private val positiveText: String,
    private val negativeText: String

): TwoButtonDialogUiModel {

    /**
     * returns the main title of the dialog
     * @return title of type string to modify the title of dialog
     */
    override fun title(): String = this.title

    /**
     * returns the description text of the modal
     * @return description of the modal
     */
    override fun description(): String =this.description

    /**
     * returns the positive button text
     * @return positive button text of the dialog
     */
   override fun positiveText(): String =this.positiveText

    /**
     * returns the negative button text
     * @return negative button text of the dialog
     */
   override fun negativeText(): String =this.negativeText
}
