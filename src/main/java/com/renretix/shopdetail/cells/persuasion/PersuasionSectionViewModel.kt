/*
 * Immutable item that holds the persuasion type and message bound by PersuasionSectionRender.
 */
package com.renretix.shopdetail.cells.persuasion

import com.renretix.shopdetail.persuasion.PersuasionType

data class PersuasionSectionViewModel (
    val persuasionType: PersuasionType,
    val message: String,
)
