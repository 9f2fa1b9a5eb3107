/*
 * Maps tagStyle to a message string resource: true gives the logistics text, false (the default)
 * the vendor text.
 */
package com.renretix.detail.views.component.header.orderstatus

import androidx.annotation.StringRes
import com.renretix.detail.R

data class DeliveryByUiModel(
    val tagStyle: Boolean = false
) {
    @StringRes
    fun getMessage() = if (tagStyle) R.string.text_delivery_by_logistics else R.string.text_delivery_by_vendor
}
