/*
 * Adds strike-through to a TextView's text while keeping its other paint flags.
 */
package com.renretix.food_cart.view.extensions

import android.graphics.Paint
import android.widget.TextView

internal fun TextView.withCrossOut() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
