/*
 * Maps an optional Phone to the PhoneStatus shown on screen.
 */
package com.renretix.my_account.landing.presentation.view

import android.content.Context

import com.renretix.my_account.R
import com.renretix.my_account.landing.domain.model.Phone

internal class PhoneStatusFactory {
    fun createFrom(phone: Phone?, context: Context): PhoneStatus {
        // A null phone falls through to EmptyPhone with a localized prompt. Otherwise the verified
        // flag picks VerifiedPhone or NotVerifiedPhone, and both carry the raw number.
        return phone?.let {
            if (it.isPhoneVerified) {
                PhoneStatus.VerifiedPhone(it.number)
            } else {
                PhoneStatus.NotVerifiedPhone(it.number)
            }
        } ?: PhoneStatus.EmptyPhone(context.getString(R.string.my_account_add_phone))
    }
}
