/*
 * Applies a TextViewModifier to an Android TextView: textViewModifier builds settings from
 * defaults plus a lambda, setModifier copies them onto the view, and setStyle picks the text
 * appearance call for the API level.
 */
@file:JvmName("TextViewKt")

package com.renretix.alchemist.ui.component.text

import android.os.Build
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import com.renretix.alchemist.ui.view.applyPadding

fun TextView.setModifier(modifier: TextViewModifier.() -> Unit) {
    val textViewModifier = textViewModifier(modifier)
    maxLines = textViewModifier.maxLine
    ellipsize = textViewModifier.ellipsize
    isAllCaps = textViewModifier.textAllCaps
    // Resources.getFont needs API 26, so older devices load the font through ResourcesCompat.
    typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.resources.getFont(textViewModifier.font)
    } else {
        ResourcesCompat.getFont(context, textViewModifier.font)
    }
    // A null style is skipped, while a set style comes after the font and caps, so any attributes
    // it defines override them.
    textViewModifier.style?.let {
        setStyle(it)
    }
    textAlignment = textViewModifier.alignment
    applyPadding {
        top = textViewModifier.padding.top
        bottom = textViewModifier.padding.bottom
        left = textViewModifier.padding.left
        right = textViewModifier.padding.right
    }
}

@Suppress("DEPRECATION")
fun TextView.setStyle(@StyleRes style: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(style)
    } else {
        setTextAppearance(context, style)
    }
}

fun textViewModifier(modifier: TextViewModifier.() -> Unit) = TextViewModifier().apply(modifier)
