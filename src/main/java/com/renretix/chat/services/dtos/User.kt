/*
 * Holds a user's id, country id and names, with a default for every field.
 */
package com.renretix.chat.services.dtos

import com.renretix.models.extensions.empty

data class User(
    val id: Long = 0,
    val countryId: Int = 0,
    val firstName: String = String.empty(),
    val lastName: String = String.empty()
)
