package com.renretix.fenix.molecules

import com.renretix.fenix_foundation.foundations.styles.TagStyle

/**
 * A tag of an item.
 */
data class ItemTag(
    val text: String,
    val category: TagStyle.State = TagStyle.State.dealsAndDiscounts
)
