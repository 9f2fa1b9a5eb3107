/*
 * Maps the two stack directions to the LinearLayoutCompat orientation values that stackView writes
 * into the container.
 */
package com.renretix.shoplist.alchemist.ui.view

import androidx.appcompat.widget.LinearLayoutCompat

enum class StackViewType(
    val key: Int
) {
    HORIZONTAL(
        key = LinearLayoutCompat.HORIZONTAL
    ),
    VERTICAL(
        key = LinearLayoutCompat.VERTICAL
    )
}
