/*
 * Immutable value for a vendor's id, logo, name and phone list; phones default to an empty
 * ArrayList.
 */
package com.renretix.orderstatus.services.dtos

import com.renretix.models.extensions.empty
import java.util.ArrayList

data class Vendor(
    val id: Long = 0,
    val logo: String = String.empty(),
    val name: String = String.empty(),
    val phones: List<String> = ArrayList()
)
