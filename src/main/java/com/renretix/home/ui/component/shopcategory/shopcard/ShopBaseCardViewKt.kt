/*
 * Text helpers that turn a shop's delivery time and delivery cost into TextView content for the
 * shop card views.
 */
@file:JvmName("ShopBaseCardViewKt")

package com.renretix.home.ui.component.shopcategory.shopcard

import android.widget.TextView
import androidx.annotation.StringRes
import com.renretix.home.R
import com.renretix.home.module.peyautils.DoubleHelper
import com.renretix.models.extensions.empty
import java.util.Locale

// Times not given in hours lose quotes, spaces and "Entre", and "y" becomes a dash
fun String.getFormattedTime(): String {
    // The order of steps matters: Entre 30 y 45' becomes Entre 30 y 45, then Entre 30 - 45, then
    // Entre30-45, then 30-45.
    var formatedTime = this
    if (!formatedTime.contains("horas")) {
        formatedTime = formatedTime.replace("'", String.empty())
                .replace("y", "-")
                .replace(" ", String.empty())
                .replace("Entre", String.empty())
    }
    return formatedTime
}

internal fun TextView.setDeliveryCostInfo(cost: Double, isPercentage: Boolean, currency: String) {
    val deliveryCostInfo = when {
        // A zero cost shows the no-fee text even when isPercentage is set; otherwise the number is
        // formatted with Locale.US, so the decimal separator is a dot.
        cost == 0.0 -> {
            context.getString(R.string.text_home_infocard_delivery_without_fee)
        }
        isPercentage -> {
            context.getString(R.string.text_delivery_percentage, String.format(Locale.US, DoubleHelper.getDecimalFormatString(cost), cost))
        }
        else -> {
            context.getString(R.string.text_delivery_price, currency, String.format(Locale.US, DoubleHelper.getDecimalFormatString(cost), cost))
        }
    }
    text = deliveryCostInfo
}

internal fun TextView.setDeliveryTimeInfo(deliveryTime: String) {
    // Hour strings pass through getFormattedTime unchanged; minute strings are compacted first.
    if (deliveryTime.contains("horas")) {
        setDeliveryTimeTextWithHours(deliveryTime.getFormattedTime(), R.string.text_delivery_time_hours)
    } else {
        setDeliveryTimeTextWithHours(deliveryTime.getFormattedTime(), R.string.text_delivery_time_minutes, true)
    }
}

private fun TextView.setDeliveryTimeTextWithHours(time: String, @StringRes template: Int = -1, enableTemplate: Boolean = false) {
    // With the template enabled, the shown text is the filled template; otherwise the raw time is
    // shown and the template only fills the content description for accessibility.
    if (enableTemplate) {
        text = context.getString(template, time)
    } else {
        text = time
        contentDescription = context.getString(template, time)
    }
}
