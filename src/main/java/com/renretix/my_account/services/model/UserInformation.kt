/*
 * Parcelable user profile that can travel in Android bundles; name, photo and phone can be
 * reassigned, and photo and phone may be null.
 */
package com.renretix.my_account.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInformation (
    val identifier: Identifier,
    var name: Name,
    val email: String,
    var photo: Photo?,
    var phone: Phone?,
) : Parcelable
