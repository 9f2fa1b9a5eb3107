package com.renretix.checkout.view.customviews

/**
 * Interface for Checkout's generic widget
 */
interface CheckOutGenericWidget {

    /**
     * Called by the widget to fill the description text.
     */
    fun setDescription()
    fun setTitle()
}
