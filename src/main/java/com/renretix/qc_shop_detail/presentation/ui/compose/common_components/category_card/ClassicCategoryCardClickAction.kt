/*
 * Wraps a click callback in a zero-arity function object whose invoke just calls that callback.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.common_components.category_card

import kotlin.jvm.internal.Lambda

internal class ClassicCategoryCardClickAction(private val onClick: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onClick()
    }
}
