/*
 * Copies the notes the user types into the shared checkout state.
 */
package com.renretix.checkout.businesslogic.viewmodels

import androidx.lifecycle.ViewModel
import com.renretix.models.checkout.CheckoutStateRepository

internal class InputNotesViewModel(private val checkoutStateRepository: CheckoutStateRepository): ViewModel() {

    fun updateCheckoutStateNotes(notesEnteredByUser: String) {
        checkoutStateRepository.setNotes(notesEnteredByUser)
    }

}
