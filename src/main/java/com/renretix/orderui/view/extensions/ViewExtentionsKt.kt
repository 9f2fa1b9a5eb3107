/*
 * Extension helpers that show or hide a TextView depending on its text, and apply a text style
 * resource on any API level.
 */
package com.renretix.orderui.view.extensions

import android.os.Build
import android.widget.TextView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible

fun TextView.handleTextAndVisibility(text: String?) {
    // Null and empty text both hide the view, and any earlier text stays set.
    if (text.isNullOrEmpty()) {
        setGone()
    } else {
        setText(text)
        setVisible()
    }
}

fun TextView.setStyle(style: Int){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.setTextAppearance(style)
    } else {
        this.setTextAppearance(this.context, style)
    }
}
