package com.renretix.useraccount.v2.domain.model

/**
 * The token the server hands back once a phone code is accepted; registration, login-method lookup
 * and account linking send it to prove the phone was validated.
 */
data class ValidationToken(val value: String)
