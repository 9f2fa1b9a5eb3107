package com.renretix.authentication_management.services.commons.models.session

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The access token issued for a signed-in user.
 */
@Parcelize
data class AccessToken(
    val token: String
) : Parcelable
