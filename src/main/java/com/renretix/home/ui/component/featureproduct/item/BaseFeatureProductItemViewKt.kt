/*
 * Binding adapter that lets layouts set a TextView's text color through the existsDiscount
 * attribute.
 */
@file:JvmName("BaseFeatureProductItemViewKt")

package com.renretix.home.ui.component.featureproduct.item

import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.renretix.home.R

@BindingAdapter("existsDiscount")
fun TextView.setDiscountColor(existsDiscount: Boolean) {
    // True gives blue_darker_3 and false gives night_blue_1.
    val discountColor = ContextCompat.getColor(context, if (existsDiscount) R.color.blue_darker_3 else R.color.night_blue_1)
    setTextColor(discountColor)
}
