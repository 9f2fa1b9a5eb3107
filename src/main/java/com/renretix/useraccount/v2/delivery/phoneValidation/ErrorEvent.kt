package com.renretix.useraccount.v2.delivery.phoneValidation

/** An error of the code screen posted sticky for the phone sign-in screen, which shows its [message]. */
data class ErrorEvent(val message: String)
