/*
 * Holds a vendor's id, logo, name and phones, with a default for every field.
 */
package com.renretix.chat.services.dtos

import com.renretix.models.extensions.empty

data class Vendor(
    val id: Long = 0,
    val logo: String = String.empty(),
    val name: String = String.empty(),
    val phones: List<String> = arrayListOf(),
)
