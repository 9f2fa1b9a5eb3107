/*
 * Sets a CardView's minimum height from a dimension resource, converted to a whole number of
 * pixels.
 */
@file:JvmName("LandScapeCardComponentKt")

package com.renretix.shoplist.alchemist.ui.component.card.landscape

import androidx.annotation.DimenRes
import androidx.cardview.widget.CardView

internal fun CardView.setMinHeight(@DimenRes dimen: Int) {
    minimumHeight = context.resources.getDimensionPixelSize(dimen)
}
