/*
 * Context helpers: getActivity follows ContextWrapper base contexts down to an Activity and throws
 * for null or any other context; getWindowDecor builds on it.
 */
package com.renretix.home.module.peyautils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager

fun Context?.getActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.getActivity()
    else -> throw NullPointerException("Couldn't get activity from context")
}

/**
 * Uses getRealSize, so the full display is measured, including the system bar areas.
 */
fun Context.getScreenResolution(): Point {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    windowManager.defaultDisplay.getRealSize(point)
    return point
}

fun Context?.getWindowDecor(): ViewGroup {
    return getActivity().window.decorView as ViewGroup
}
