package com.renretix.shoplist.view.dialog

import com.renretix.baseui.dialogs.BaseDialogFragment

/**
 * Returning BaseDialogFragment lets callers show either dialog without knowing its concrete type.
 */
interface PickUpDialogManager {

    /**
     * Dialog message to be shown when trying to proceed to payment without an online one
     * and having PickUp as the selected method for shipping.
     *
     * @return Dialog Message shown to the User
     */
    fun getDeliveryPaymentMessage(onContinue: () -> Unit): BaseDialogFragment

    /**
     * Dialog shown to the User to select a payment method.
     *
     * @return Dialog Message shown to the User.
     */
    fun getPickUpOnlinePaymentDialog(): BaseDialogFragment
}
