@file:JvmName("TextContentKt")

package com.renretix.alchemist.ui.view

import android.widget.TextView

/**
 * Shows a component's text content in this view.
 */
fun TextView.setTextContent(text: CharSequence?) {
    this.text = text
}
