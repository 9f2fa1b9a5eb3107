package com.renretix.fenix.businesscomponents.growth.plusaddonorderview

import com.renretix.fenix_foundation.foundations.styles.TagStyle

/**
 * The tag shown beside the subtitle: its text and the tag state that colours it.
 */
data class FenixTagContent(
    val text: String,
    val state: TagStyle.State,
)
