/*
 * Models the three display states of a phone number. Each state fixes whether the number counts as
 * verified and which button type the screen shows beside the text.
 */
package com.renretix.my_account.landing.presentation.view

import com.renretix.my_account.landing.presentation.view.PersonalInformationFragment.PhoneButtonType

sealed class PhoneStatus(val isVerified: Boolean, val buttonType: PhoneButtonType, open val text: String) {
    class VerifiedPhone(override val text: String) : PhoneStatus(true, PhoneButtonType.EDIT, text)

    class NotVerifiedPhone(override val text: String) : PhoneStatus(false, PhoneButtonType.VERIFY, text)

    /**
     * Unverified like NotVerifiedPhone, but paired with ADD rather than VERIFY.
     */
    class EmptyPhone(override val text: String) : PhoneStatus(false, PhoneButtonType.ADD, text)
}
