/*
 * Adds a hasChildren flag and passes id, parentId, name and checkAge unchanged to
 * BaseSectionUiModel.
 */
package com.renretix.detail.entities.ui

class SectionUiModel(
    id: Int = 0,
    parentId: Int = 0,
    name: String = "",
    val hasChildren: Boolean = false,
    checkAge: Boolean = false,
) : BaseSectionUiModel(id, parentId, name, checkAge)
