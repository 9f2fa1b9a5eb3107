/*
 * Sets a CardView's minimum height from a dimension resource.
 */
@file:JvmName("PortraitCardComponentKt")

package com.renretix.shoplist.alchemist.ui.component.card.portrait

import androidx.annotation.DimenRes
import androidx.cardview.widget.CardView

internal fun CardView.setMinHeight(@DimenRes dimen: Int) {
    // The resource value is converted to whole pixels.
    minimumHeight = context.resources.getDimensionPixelSize(dimen)
}
