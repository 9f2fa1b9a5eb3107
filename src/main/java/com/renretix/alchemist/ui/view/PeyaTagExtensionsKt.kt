/*
 * Styles a tag from a caller's builder block: a new TagModifier is configured, then its padding,
 * margins, optional height, text size, lr and rr values, colors, font and caps are copied onto the
 * tag in that order. Any exception thrown along the way is printed and the remaining assignments
 * are skipped, so earlier ones stay applied.
 */
package com.renretix.alchemist.ui.view

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.renretix.baseui.views.PeyaTag

fun PeyaTag.setModifier(modifier: TagModifier.() -> Unit) {
    // apply runs the caller's block on a new instance, so properties it does not touch keep their
    // initial values.
    val tagModifier: TagModifier = TagModifier().apply(modifier)
    try {
        padding {
            left = tagModifier.paddingLeft
            right = tagModifier.paddingRight
            top = tagModifier.paddingTop
            bottom = tagModifier.paddingBottom
        }
        margin {
            left = tagModifier.marginLeft
            right = tagModifier.marginRight
            top = tagModifier.marginTop
            bottom = tagModifier.marginBottom
        }
        // tagHeight is a dimension resource id and is applied only when set; with auto
        // adjustment it is only the minimum height.
        tagModifier.tagHeight?.let {
            val height = this.context.resources.getDimensionPixelSize(it)
            if (tagModifier.autoAdjustment) this.minHeight = height else this.height = height
        }

        this.setTextSize(tagModifier.textSize)
        // left and right are dimension resource ids resolved to unrounded float pixels, unlike
        // tagHeight, which is resolved to a whole pixel size.
        this.lr = this.context.resources.getDimension(tagModifier.left)
        this.rr = this.context.resources.getDimension(tagModifier.right)
        // textColor and backgroundColor are color resource ids resolved against the tag's context.
        this.setTextColor(ContextCompat.getColor(this.context, tagModifier.textColor))
        this.tagColor = ContextCompat.getColor(this.context, tagModifier.backgroundColor)
        tagModifier.fontFamily?.let {
            this.typeface = ResourcesCompat.getFont(this.context, it)
        }
        this.isAllCaps = tagModifier.textAllCaps
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
