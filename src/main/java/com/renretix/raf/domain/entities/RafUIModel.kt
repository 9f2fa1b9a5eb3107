/*
 * Bundles an Advocate with a button title resource id and an origin string.
 */
package com.renretix.raf.domain.entities

data class RafUIModel(
    val advocate: Advocate,
    val buttonTitleResId: Int,
    val origin: String,
)
