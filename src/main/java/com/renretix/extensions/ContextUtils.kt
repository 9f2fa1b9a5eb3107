@file:JvmName("ContextUtils")

package com.renretix.extensions

import android.content.Context
import android.graphics.Point
import com.renretix.baseui.extensions.getScreenResolution as displaySize

/** The full size of the display, system bars included (the legacy screens' name for it). */
fun Context.getScreenResolution(): Point = displaySize()
