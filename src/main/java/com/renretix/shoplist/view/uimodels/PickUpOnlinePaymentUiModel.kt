/*
 * Adapts four strings to TwoButtonDialogUiModel so an online-payment prompt can feed a two-button
 * dialog, with the fields private and readable only through the overrides.
 */
package com.renretix.shoplist.view.uimodels

import com.renretix.baseui.dialogs.uimodel.TwoButtonDialogUiModel

data class PickUpOnlinePaymentUiModel(
    private val title: String,
    private val description: String,
    private val positiveText: String,
    private val negativeText: String
) : TwoButtonDialogUiModel {
    override fun description(): String = description
    override fun negativeText(): String = negativeText
    override fun positiveText(): String = positiveText
    override fun title(): String = title
}
