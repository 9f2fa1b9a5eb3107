package com.renretix.detail.entities.ui

/** A menu section of the shop's second layer (a category that opens its products or children). */
abstract class BaseSectionUiModel(
    val id: Int = 0,
    val parentId: Int = 0,
    val name: String = "",
    val checkAge: Boolean = false,
) {
    /** Whether the section's products are age restricted (the second layer's click asks for validation first). */
    val requiresAgeCheck: Boolean
        get() = checkAge

    /** The menu the section belongs to, which its products request names. */
    var menuId: Long = 0L
}
