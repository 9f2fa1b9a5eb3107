/*
 * Decides whether a vertical or business type string counts as a new vertical.
 */
@file:JvmName("VerticalSearchExtensionsKt")

package com.renretix.vertical_search.businesslogic.extensions

import com.renretix.home.network.Vertical
import com.renretix.models.models.utils.BusinessType

/**
 * A null Vertical or a null businessType gives false.
 */
internal fun Vertical?.isNewVerticals(): Boolean = this?.businessType.isNewVerticals()

internal fun String?.isNewVerticals(): Boolean {
    // Null and the RESTAURANT and COFFEE values give false, and any other string gives true.
    return this != null && this != BusinessType.RESTAURANT.value && this != BusinessType.COFFEE.value
}
