package com.renretix.useraccount.v1.delivery.emailValidation

import androidx.lifecycle.ViewModel

/**
 * The email validation's check-code screen's view model, as the account module builds it (with no
 * dependencies). Its screen stands nowhere in the tree, so nothing reads it yet.
 */
class CheckCodeViewModel : ViewModel()
