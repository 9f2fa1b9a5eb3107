/*
 * Styles PeyaTag views, either from resource ids collected by a TagModifier builder or from colour
 * strings.
 */
package com.renretix.shoplist.alchemist.ui.view

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.renretix.baseui.views.PeyaTag

internal fun PeyaTag.setModifier(modifier: TagModifier.() -> Unit) {
    val tagModifier = TagModifier.tagModifier(modifier)
    // The setters run in order, so if one of them throws, any value already applied stays set and
    // the rest are skipped.
    try {
        lr = context.resources.getDimension(tagModifier.left)
        rr = context.resources.getDimension(tagModifier.right)
        setTextColor(ContextCompat.getColor(context, tagModifier.textColor))
        tagColor = ContextCompat.getColor(context, tagModifier.backgroundColor)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

internal fun PeyaTag.setRemoteBackgroundColor(color: String) {
    try {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, and in
        // that case the tag keeps its previous colour.
        tagColor = Color.parseColor(color)
    } catch (ex: IllegalArgumentException) {
        ex.printStackTrace()
    }
}

internal fun PeyaTag.setRemoteTextColor(color: String) {
    try {
        setTextColor(Color.parseColor(color))
    } catch (ex: IllegalArgumentException) {
        ex.printStackTrace()
    }
}
