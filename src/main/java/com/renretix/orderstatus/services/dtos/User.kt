/*
 * Immutable value with a numeric id, country id and first and last names, each defaulted.
 */
package com.renretix.orderstatus.services.dtos

import com.renretix.models.extensions.empty

data class User(
    val id: Long = 0,
    val countryId: Int = 0,
    val firstName: String = String.empty(),
    val lastName: String = String.empty()
)
