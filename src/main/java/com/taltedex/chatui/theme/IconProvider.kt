package com.taltedex.chatui.theme

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

/** Reads an icon from the current theme: [attr] names a drawable reference in it. */
class IconProvider {
    fun getIcon(@AttrRes attr: Int, context: Context): Drawable? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true) || value.resourceId == 0) return null
        return ContextCompat.getDrawable(context, value.resourceId)
    }
}
