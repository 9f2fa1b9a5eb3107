package com.renretix.useraccount.extensions

import android.util.Patterns

/**
 * Whether the text has the form of an e-mail address (Android's address pattern), as the sign-in
 * forms check it before sending it.
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
