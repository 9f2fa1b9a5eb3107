/*
 * Exposes a product cart item composable that fills in defaults and forwards every argument, in
 * declaration order, to a longer FenixProductItemCart overload. When the caller passes no
 * quantityState, remember creates one holding 1 on first composition and reuses it across
 * recompositions. That starting value is separate from the quantity default of 99.
 */
package com.renretix.fenix.organisms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.renretix.fenix_foundation.foundations.styles.ProductItemCartStyle
import v1.p0_2

// Delegates to the overload with the extra flag, always passing false for it.
@q23.a_2
@Composable
fun FenixProductItemCart(
    style: ProductItemCartStyle,
    title: String,
    price: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    subtitle: String? = null,
    note: String? = null,
    stock: String? = null,
    deals: String? = null,
    topInfo: ItemCartTopInfo? = null,
    isStepperVisible: Boolean = false,
    accessibilityModel: FenixProductItemCartAccessibilityModel? = null,
    quantity: Int = 99,
    isEnabled: Boolean = false,
    isSelected: Boolean = true,
    quantityState: p0_2<Int> = remember { mutableIntStateOf(1) },
    onDelete: () -> Unit = {},
    onTap: () -> Unit = {},
    onQuantityChange: (Boolean) -> Unit = {},
    isDeletable: Boolean = true,
    onStepperIncrement: () -> Unit = {},
    onStepperDecrement: () -> Unit = {},
    onStepperChange: (Int) -> Unit = {}
) {
    // Arguments are passed by position, so the literal false must stay between deals and topInfo.
    // Moving it would shift every later argument onto the wrong parameter, and neighbouring
    // same-typed ones such as isEnabled and isSelected could swap without a compile error.
    FenixProductItemCart(
        style,
        title,
        price,
        modifier,
        painter,
        subtitle,
        note,
        stock,
        deals,
        false,
        topInfo,
        isStepperVisible,
        accessibilityModel,
        quantity,
        isEnabled,
        isSelected,
        quantityState,
        onDelete,
        onTap,
        onQuantityChange,
        isDeletable,
        onStepperIncrement,
        onStepperDecrement,
        onStepperChange
    )
}
