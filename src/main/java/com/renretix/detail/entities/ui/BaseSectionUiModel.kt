package com.renretix.detail.entities.ui

/** A menu section of the shop's second layer (a category that opens its products or children). */
abstract class BaseSectionUiModel(
    val id: Int = 0,
    val parentId: Int = 0,
    val name: String = "",
    val checkAge: Boolean = false,
)
