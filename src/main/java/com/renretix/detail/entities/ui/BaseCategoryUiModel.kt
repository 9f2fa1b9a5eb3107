/*
 * Abstract base for category rows that passes enable up to CollapsableUiModel; shopId and menuId
 * start at 0 and are set after construction.
 */
package com.renretix.detail.entities.ui

import com.renretix.models.extensions.empty

abstract class BaseCategoryUiModel(
    val id: Int = 0,
    val name: String = String.empty(),
    val requiresAgeCheck: Boolean = false,
    val totalProducts: Int = 0,
    var enable: Boolean = true
) : CollapsableUiModel(enable) {
    var shopId: Long = 0L
    var menuId: Long = 0L
}
