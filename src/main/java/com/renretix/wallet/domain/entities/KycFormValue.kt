/*
 * Pairs a form entry id with the boolean value chosen for it.
 */
package com.renretix.wallet.domain.entities

data class KycFormValue(
    val id: Int,
    val value: Boolean,
)
