/*
 * Builds the pick-up dialogs declared by PickUpDialogManager, mixing Android string resources with
 * texts from PickUpTextProvider. Every call returns a new, unshown dialog fragment, so showing it
 * is up to the caller.
 */
package com.renretix.shoplist.view.dialog

import android.content.Context
import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.baseui.dialogs.TwoButtonDialog
import com.renretix.shoplist.R
import com.renretix.shoplist.view.uimodels.PickUpOnlinePaymentUiModel
import com.renretix.shoplist.view.utils.resource.PickUpTextProvider

/**
 * Grouper of the dialogs displayed to the user about the selected PickUp methods
 */
class PickUpDialog(
    private val context: Context,
    private val pickUpTextProvider: PickUpTextProvider,
) : PickUpDialogManager {

    override fun getPickUpOnlinePaymentDialog(): BaseDialogFragment {
        // Only the description comes from the text provider; the title and both button labels are
        // fixed string resources.
        val uiModel = PickUpOnlinePaymentUiModel(
            title = context.getString(R.string.text_title_select_payment_method_dialog),
            description = pickUpTextProvider.getMessageSelectedOnlinePayment(),
            positiveText = context.getString(R.string.text_button_positive_select_payment_method_dialog),
            negativeText = context.getString(R.string.text_button_negative_select_payment_method_dialog)
        )
        return TwoButtonDialog.newInstance(uiModel)
    }

    override fun getDeliveryPaymentMessage(onContinue: () -> Unit): BaseDialogFragment {
        // When its button is clicked, the returned dialog dismisses itself and then runs
        // onContinue.
        return PickUpDeliveryPaymentMessage.newInstance(onContinue)
    }
}
