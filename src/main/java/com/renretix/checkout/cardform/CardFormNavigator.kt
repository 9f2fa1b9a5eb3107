/*
 * Callback contract for leaving the card form; the type defaults to cancel.
 */
package com.renretix.checkout.cardform

interface CardFormNavigator {
    fun onBackNavigation(type: String = "cancel")
}
