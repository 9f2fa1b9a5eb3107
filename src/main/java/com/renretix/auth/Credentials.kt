package com.renretix.auth

import com.renretix.models.apidata.UserLoginDT

/**
 * Sealed base for credential types, where each subclass builds its own UserLoginDT login payload.
 */
sealed class Credentials {

    abstract fun getUserLoginDT(): UserLoginDT
}
