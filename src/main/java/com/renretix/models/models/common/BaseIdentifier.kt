/*
 * Plain pair of a numeric id and a name.
 */
package com.renretix.models.models.common

data class BaseIdentifier(
    val id: Long,
    val name: String
)
