/*
 * Email and password credentials, one of the two Credentials subtypes.
 */
package com.renretix.useraccount.v1.domain.model

data class ClassicCredentials(val email: String, val password: String) : Credentials()
