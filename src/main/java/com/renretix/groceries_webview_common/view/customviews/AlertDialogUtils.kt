/*
 * Sets a TextView's text, showing the view when the text has non-blank content and setting it to
 * GONE otherwise.
 */
package com.renretix.groceries_webview_common.view.customviews

import android.view.View
import android.widget.TextView

internal fun TextView.setTextOrHide(text: String) {
    this.text = text
    this.visibility =
        if (!text.isNullOrBlank()) View.VISIBLE
        else View.GONE
}
