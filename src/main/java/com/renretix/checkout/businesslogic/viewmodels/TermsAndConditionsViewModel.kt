/*
 * Records whether terms and conditions were accepted in the shared checkout state, which other
 * checkout view models also read.
 */
package com.renretix.checkout.businesslogic.viewmodels

import androidx.lifecycle.ViewModel
import com.renretix.models.checkout.CheckoutStateRepository

internal class TermsAndConditionsViewModel(private val checkoutStateRepository: CheckoutStateRepository): ViewModel() {

    fun updateCheckoutStateTermsAndConditions(termsAndConditions: Boolean) {
        checkoutStateRepository.isTermsAndConditionsChecked = termsAndConditions
    }

}
