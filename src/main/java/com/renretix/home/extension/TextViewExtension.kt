/*
 * TextView helpers that fill in price and discount text and style it. Discounted prices get a bold
 * blue style and normal prices a plain bold one. Old prices get a strike-through and are made
 * visible. withCrossOut turns the strike-through on or off without touching other paint flags.
 */
package com.renretix.home.extension

import android.graphics.Paint
import android.os.Build
import android.widget.TextView
import androidx.annotation.StyleRes
import com.renretix.baseui.extensions.setVisible
import com.renretix.home.R

@Suppress("DEPRECATION")
internal fun TextView.setStyle(@StyleRes styleRes: Int) {
    // The single-argument setTextAppearance exists only from API 23; older versions need the
    // context overload, hence the deprecation suppression.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(styleRes)
    } else {
        setTextAppearance(context, styleRes)
    }
}

internal fun TextView.setDiscount(discount: Int) {
    val discountStr = discount.toString()
    text = this.context.getString(R.string.discount_string, discountStr)
}

internal fun TextView.setDiscountPrice(priceStr: String) {
    text = priceStr
    setStyle(R.style.LatoLeft14PxBoldBlue)
}

internal fun TextView.setNormalPrice(priceStr: String) {
    text = priceStr
    setStyle(R.style.LatoLeft14PxBold)
}

internal fun TextView.setOldPrice(oldPriceStr: String) {
    // Strike-through is added here; withCrossOut(false) clears it when the view is reused.
    withCrossOut(true)
    text = oldPriceStr
    setVisible()
}

internal fun TextView.withCrossOut(enable: Boolean) {
    if (enable) {
        this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        // Masking with the inverted flag clears only the strike-through bit, so any other paint
        // flags stay as they were.
        this.paintFlags = this.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
