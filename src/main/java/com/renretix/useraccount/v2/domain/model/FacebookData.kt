/*
 * Holds a person's first and last name together with a Facebook token.
 */
package com.renretix.useraccount.v2.domain.model

data class FacebookData(
        val name: String,
        val lastName: String,
        val fbToken: String
)
