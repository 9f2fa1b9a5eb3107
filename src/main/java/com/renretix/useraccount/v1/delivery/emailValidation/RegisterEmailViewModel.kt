package com.renretix.useraccount.v1.delivery.emailValidation

import androidx.lifecycle.ViewModel
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.useraccount.v1.domain.actions.SendCodeViaEmail

/**
 * The email validation's register-email screen's view model, as the account module builds it: with
 * the action that sends the code by email and the checkout state. Its screen stands nowhere in the tree.
 */
class RegisterEmailViewModel(
    private val sendCodeViaEmail: SendCodeViaEmail,
    private val checkoutStateRepository: CheckoutStateRepository
) : ViewModel()
