/*
 * Holds a user's first name, last name and Facebook token.
 */
package com.renretix.useraccount.v1.domain.model

data class FacebookData(
    val name: String,
    val lastName: String,
    val fbToken: String
)
