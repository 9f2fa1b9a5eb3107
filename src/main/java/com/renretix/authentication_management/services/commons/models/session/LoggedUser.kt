package com.renretix.authentication_management.services.commons.models.session

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Pairs the signed-in user with the access token issued for them. Parcelable, as screens hand it
 * back to their caller through an Intent extra ("loggedUser").
 */
@Parcelize
data class LoggedUser(
    val user: User,
    val accessToken: AccessToken
) : Parcelable
