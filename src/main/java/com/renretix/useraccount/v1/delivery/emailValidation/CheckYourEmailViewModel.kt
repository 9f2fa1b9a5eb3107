package com.renretix.useraccount.v1.delivery.emailValidation

import androidx.lifecycle.ViewModel
import com.renretix.useraccount.v1.domain.actions.SendCodeViaEmail

/**
 * The email validation's check-your-email screen's view model, as the account module builds it:
 * with the action that sends the code by email. Its screen stands nowhere in the tree.
 */
class CheckYourEmailViewModel(
    private val sendCodeViaEmail: SendCodeViaEmail
) : ViewModel()
