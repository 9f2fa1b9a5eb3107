package com.renretix.baseui.dialogs.uimodel

/**
 * class designed to handle the data view of a dialog with two buttons
 * this class must provide all the getters for all the params that can handle
 */
interface TwoButtonDialogUiModel {

    /**
     * returns the main title of the dialog
     * @return title of type string to modify the title of dialog
     */
    fun title(): String


    /**
     * returns the description text of the modal
     * @return description of the modal
     */
    fun description(): String


    /**
     * returns the positive button text
     * @return positive button text of the dialog
     */
    fun positiveText(): String

    /**
     * returns the negative button text
     * @return negative button text of the dialog
     */
   fun negativeText(): String

}
