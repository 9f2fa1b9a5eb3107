/*
 * Token-only credentials, the second subtype of the sealed Credentials class.
 */
package com.renretix.useraccount.v1.domain.model

data class SocialCredentials(val token: String) : Credentials()
