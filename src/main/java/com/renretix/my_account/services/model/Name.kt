/*
 * A Parcelable person name whose display form comes from getUsername.
 */
package com.renretix.my_account.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Name(
    val firstname: String,
    val lastname: String,
    val nickname: String?,
) : Parcelable {

    /**
     * Returns the nickname when it is non-empty; otherwise joins the first and last names with a
     * space, e.g. "A" and "B" give "A B".
     */
    fun getUsername() = if (nickname.isNullOrEmpty()) {
        "$firstname $lastname"
    } else {
        nickname.orEmpty()
    }
}
