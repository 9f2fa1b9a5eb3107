/*
 * Lets presenters toggle a button's enabled state without holding the concrete view.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.button

interface ButtonFacade {

    fun updateEnabled(isEnabled: Boolean)
}
