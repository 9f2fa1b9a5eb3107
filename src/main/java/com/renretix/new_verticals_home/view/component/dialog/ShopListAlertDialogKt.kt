/*
 * Sets a TextView's text and removes the view from layout (GONE) when the text is blank or
 * whitespace.
 */
@file:JvmName("ShopListAlertDialogKt")

package com.renretix.new_verticals_home.view.component.dialog

import android.view.View
import android.widget.TextView

private fun TextView.setTextOrHide(text: String) {
    this.text = text
    visibility = if (text.isNotBlank()) View.VISIBLE else View.GONE
}
