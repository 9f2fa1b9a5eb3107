package com.renretix.checkout.businesslogic.handlers

/**
 * This interface is used by the activity to get the action when the user interacts
 * with the  recently ordered dialog.
 */
interface RecentlyOrderedDialogListener {
    /**
     * Accept send the order.
     */
    fun onRecentOrderAccept()

    /**
     * Declining keeps the order from being sent.
     */
    fun onRecentOrderCancel()
}
