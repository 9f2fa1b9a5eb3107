package com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs

/**
 * Just perform an action when the button was clicked.
 */
internal class ButtonClickAction(val onButtonClick: () -> Unit) : () -> Unit {
    /**
     * This only forwards to the wrapped callback, adding no state or checks.
     */
    override fun invoke() {
        onButtonClick()
    }
}
