package com.renretix.useraccount.v2.domain.model

/**
 * The access token the server issues with a signed-in user.
 */
data class AccessToken(val token: String)
