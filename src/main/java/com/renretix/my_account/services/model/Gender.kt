/*
 * One gender option with its id, description and optional extra information.
 */
package com.renretix.my_account.services.model

data class Gender(
    val genderId: String,
    val description: String,
    val additionalInformation: GenderAdditionalInformation?,
)
