/*
 * Holds a menu category's identity as constructor values, while the shop context fields below are
 * mutable and start at 0, empty or false until a caller sets them.
 */
package com.renretix.shopdetail.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.models.extensions.empty

@StabilityInferred(parameters = 0)
class CategoryData(
    val id: Long = 0,
    val name: String = String.empty(),
    val requiresAgeCheck: Boolean = false,
) {
    var secondLayerEnable: Boolean = false
    var shopId: Long = 0
    var businessType: String = String.empty()
    var menuId: Long = 0
    var isDarkStore: Boolean = false
}
