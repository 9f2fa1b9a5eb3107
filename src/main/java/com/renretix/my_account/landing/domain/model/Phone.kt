/*
 * Phone number with a verified flag that is false unless given.
 */
package com.renretix.my_account.landing.domain.model

data class Phone(
    val number: String,
    val isPhoneVerified: Boolean = false
)
