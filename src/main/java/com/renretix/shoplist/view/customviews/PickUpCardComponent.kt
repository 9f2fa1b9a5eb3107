package com.renretix.shoplist.view.customviews

import android.graphics.Paint
import android.widget.TextView

/**
 * Adds the underline bit to the existing paint flags with a bitwise OR, so any flags already set
 * stay in place.
 */
private fun TextView.setUnderLine() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
