/*
 * Holds one key-value pair of strings, both empty by default.
 */
package com.renretix.orderstatus.services.dtos

import com.renretix.models.extensions.empty

data class Param(
    val key: String = String.empty(),
    val value: String = String.empty()
)
