/*
 * Forwards all arguments except totalProducts to BaseSectionUiModel and keeps that count itself.
 */
package com.renretix.detail.entities.ui

class SingleSectionUiModel(
    id: Int = 0,
    parentId: Int = 0,
    name: String = "",
    val totalProducts: Int = 0,
    checkAge: Boolean = false,
) : BaseSectionUiModel(id, parentId, name, checkAge)
