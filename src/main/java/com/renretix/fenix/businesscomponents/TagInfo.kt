/*
 * Describes a tag through its style category, text and plus flag.
 */
package com.renretix.fenix.businesscomponents

import com.renretix.fenix_foundation.foundations.styles.TagStyle

interface TagInfo {
    val category: TagStyle.State
    val text: String
    val isPlus: Boolean
}
