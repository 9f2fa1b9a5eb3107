/*
 * View helpers for the product list: colour parsing with a fallback, data-binding inflation
 * against a parent, and start and end margins for cards in a grid.
 */
package com.renretix.productlist.view.extensions

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

@ColorInt
fun String?.getSafeColor(@ColorInt defaultColor: Int): Int {
    // Color.parseColor throws on null or unparseable input, and any such exception returns
    // defaultColor.
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        defaultColor
    }
}

internal fun <V : ViewDataBinding> ViewGroup.inflate(
    @LayoutRes layout: Int,
    attach: Boolean = false
): V {
    val inflater = LayoutInflater.from(context)
    // The parent supplies the layout params. With attach false, the view is not added to the
    // parent.
    return DataBindingUtil.inflate(inflater, layout, this, attach)
}

internal fun CardView.setGridMargin(
    position: Int,
    @DimenRes borderMargin: Int,
    @DimenRes meansMargin: Int,
    span: Int = 2
) {
    // If the card is not under a GridLayoutManager, params is null and no margins change.
    val params = layoutParams as? GridLayoutManager.LayoutParams

    val borderPixelSize = context.resources.getDimensionPixelSize(borderMargin)
    val meansPixelSize = context.resources.getDimensionPixelSize(meansMargin)
    when {
        // With span 2, positions 0 and 2 get meansMargin at start and borderMargin at end.
        // Positions 1 and 3 get the reverse.
        position % span == 0 -> {
            params?.marginStart = meansPixelSize
            params?.marginEnd = borderPixelSize
        }

        else -> {
            params?.marginStart = borderPixelSize
            params?.marginEnd = meansPixelSize
        }
    }

    // Reassigning the params applies the new margins to the view.
    params?.let { layoutParams = it }
}
