package com.renretix.my_account.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The user's profile photo, by its address.
 */
@Parcelize
data class Photo(val url: String) : Parcelable
