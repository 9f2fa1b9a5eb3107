/*
 * Holds a redirect card's title and thumbnail URL; it is enabled unless told otherwise.
 */
package com.renretix.fenix.patterns

data class ProductReviewCardRedirectModel(
    val title: String,
    val thumbnailUrl: String,
    val isEnabled: Boolean = true,
)
