/*
 * Person's name split into separate, non-null first and last parts.
 */
package com.renretix.my_account.landing.domain.model

data class Name(
    val firstName: String,
    val lastName: String
)
