/*
 * Holds an id, a name and an image string.
 */
package com.renretix.vouchers.domain.model.v2

data class Vertical(
    val id: Long,
    val name: String,
    val image: String
)
