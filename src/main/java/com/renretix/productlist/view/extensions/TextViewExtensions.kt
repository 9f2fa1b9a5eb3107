/*
 * Formats and styles the product card's text views: the delivery window, the discount label,
 * prices and the pluralised product count. The price setters assign the text and then a text
 * appearance. The old price also turns on the strike-through paint flag and makes itself visible.
 */
package com.renretix.productlist.view.extensions

import android.graphics.Paint
import android.os.Build
import android.widget.TextView
import androidx.annotation.StyleRes
import com.renretix.baseui.extensions.setVisible
import com.renretix.productlist.R
import com.renretix.productlist.view.uimodels.DeliveryTimeUiModel

internal fun TextView.setDeliveryTime(deliveryTime: DeliveryTimeUiModel) {
    this.text = context.getString(
        R.string.template_delivery_time,
        deliveryTime.min,
        deliveryTime.max
    )
}

internal fun TextView.setDiscount(discount: Int) {
    // For example, 15 gives "15% OFF".
    text = "$discount% OFF"
}

internal fun TextView.setDiscountPrice(priceStr: String) {
    text = priceStr
    setTextStyle(R.style.LatoLeft16PxBoldBlue)
}

internal fun TextView.setNormalPrice(priceStr: String) {
    text = priceStr
    setTextStyle(R.style.LatoLeft16PxBold)
}

internal fun TextView.setOldPrice(oldPriceStr: String) {
    // Strike flag is added here; withCrossOut(false) clears it when the view is reused.
    withCrossOut(true)
    text = oldPriceStr
    setTextStyle(R.style.LatoLeft11PxRegularDarkGrayStrike)
    setVisible()
}

internal fun TextView.setProductCount(count: Int) {
    // The count is passed twice: once to choose the plural form, once as the format argument.
    text = resources.getQuantityString(R.plurals.numberOfProducts, count, count)
}

internal fun TextView.setTextStyle(@StyleRes styleRes: Int) {
    // setTextAppearance(int) exists from API 23. Older versions use the overload that takes a
    // Context.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.setTextAppearance(styleRes)
    } else {
        this.setTextAppearance(context, styleRes)
    }
}

/**
 * False removes the strike, leaving the other flags unchanged.
 */
internal fun TextView.withCrossOut(enable: Boolean) {
    if (enable) paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    else paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}
