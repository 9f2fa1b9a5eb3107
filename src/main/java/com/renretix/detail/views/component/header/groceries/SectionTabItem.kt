/*
 * Immutable pair of a section's numeric id and its display name.
 */
package com.renretix.detail.views.component.header.groceries

data class SectionTabItem(
    val id: Long,
    val name: String
)
