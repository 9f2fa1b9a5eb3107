/*
 * Hands back the edited phone number, which may be null, from the phone dialog.
 */
package com.renretix.checkout.view.extensions

interface PhoneDialogCallback {
    fun onPhoneEdited(phoneNumber: String?)
}
