/*
 * Parcelable pairing of an outcome type with a message text.
 */
package com.renretix.my_account.ui.password.change.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangePasswordData(
    val type: ChangePasswordDataType,
    val message: String
) : Parcelable
