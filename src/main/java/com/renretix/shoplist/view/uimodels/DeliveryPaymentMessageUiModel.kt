package com.renretix.shoplist.view.uimodels

import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel

/**
 * The texts of the one-button dialog shown when a cash-on-delivery payment meets a pick-up order,
 * exposed through the GenericDialogUiModel accessors.
 */
data class DeliveryPaymentMessageUiModel(
    private val title: String,
    private val description: String,
    private val button: String
) : GenericDialogUiModel {
    override fun title(): String = title
    override fun description(): String = description
    override fun textButton(): String = button
}
