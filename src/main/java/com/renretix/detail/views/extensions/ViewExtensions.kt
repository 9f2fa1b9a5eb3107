/*
 * Extensions for ViewGroup, View and TextView: inflater lookup, detaching from a parent,
 * version-aware text appearance, a leading inline icon, and discount and strike-through price
 * styling. Styling goes through setStyle, except in withCrossOut, which calls the context overload
 * directly.
 */
package com.renretix.detail.views.extensions

import android.graphics.Paint
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.renretix.baseui.components.views.textview.CenterImageSpan
import com.renretix.detail.R

fun ViewGroup.layoutInflater(): LayoutInflater {
    return LayoutInflater.from(context)
}

fun View.removeParent() {
    if (parent != null) {
        (parent as ViewGroup).removeView(this)
    }
}

fun TextView.setStyle(@StyleRes styleRes: Int) {
    // API 23 added setTextAppearance(int); older versions need the overload that takes a context.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.setTextAppearance(styleRes)
    } else {
        this.setTextAppearance(context, styleRes)
    }
}

fun TextView.setIconOnStart(text: String, @DrawableRes icon: Int) {
    // The leading asterisk is a placeholder character; the span over index 0 to 1 draws the icon
    // in its place, so the text follows the icon.
    val style = SpannableStringBuilder("*$text")
    style.setSpan(
        CenterImageSpan(context, icon),
        0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    setText(style, TextView.BufferType.SPANNABLE)
}

fun TextView.setDiscountText(tagText: String) {
    text = tagText + " " + context.getString(R.string.discount_card)
}

fun TextView.setDiscountStyle(showDiscount: Boolean, isYellowTag: Boolean = false) {
    // Blue bold is used only when a discount is shown and the yellow tag is off; every other case
    // uses plain bold.
    if (showDiscount && !isYellowTag) {
        setStyle(R.style.LatoLeft14PxBoldBlue)
    } else {
        setStyle(R.style.LatoLeft14PxBold)
    }
}

fun TextView.withCrossOut(enable: Boolean) {
    if (enable) {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        setTextAppearance(context, R.style.LatoLeft11PxRegularDarkGray)
    } else {
        // Disabling only clears the strike-through flag; the appearance set on enable stays.
        paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
