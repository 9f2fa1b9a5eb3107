/*
 * Sets a TextView's text, collapsing the view with GONE when that text is blank.
 */
@file:JvmName("ShopListAlertDialogKt")

package com.renretix.shoplist.view.component.dialog

import android.view.View
import android.widget.TextView

internal fun TextView.setTextOrHide(text: String) {
    this.text = text
    visibility = if (text.isNotBlank()) View.VISIBLE else View.GONE
}
