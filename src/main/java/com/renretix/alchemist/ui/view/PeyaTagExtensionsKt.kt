package com.renretix.alchemist.ui.view

import androidx.core.content.ContextCompat
import com.renretix.baseui.views.PeyaTag

fun PeyaTag.setModifier(modifier: TagModifier.() -> Unit) {
    val tagModifier: TagModifier = TagModifier().apply(modifier)
    // Any exception, such as an unknown resource id, is only printed and skips the remaining
    // steps, so the tag can end up partly styled.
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
        // height is a dimension resource id and is applied only when set.
        tagModifier.height?.let {
            this.setHeight(this.context.resources.getDimensionPixelSize(it))
        }

        this.setTextSize(tagModifier.textSize)
        this.setLr(this.context.resources.getDimension(tagModifier.leftRadius))
        this.setRr(this.context.resources.getDimension(tagModifier.rightRadius))
        this.setTextColor(ContextCompat.getColor(this.context, tagModifier.textColor))
        this.setTagColor(ContextCompat.getColor(this.context, tagModifier.tagColor))
        tagModifier.font?.let {
            this.typeface = b4.f_2.a(it, this.context)
        }
        this.setAllCaps(tagModifier.allCaps)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
