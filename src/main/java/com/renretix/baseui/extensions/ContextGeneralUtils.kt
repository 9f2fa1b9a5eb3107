/*
 * Context helpers that find the hosting Activity and read its display size or decor view;
 * getWindowDecor depends on the Activity lookup and so shares its failure on a null or
 * non-Activity context.
 */
package com.renretix.baseui.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Unwraps nested ContextWrappers through baseContext until an Activity is found; a null receiver
 * or a chain ending in a non-wrapper context throws NullPointerException.
 */
fun Context?.getActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.getActivity()
    else -> throw NullPointerException("Couldn't get activity from context")
}

fun Context.getScreenResolution(): Point {
    val window: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val size = Point()
    // getRealSize fills the point with the full display size in pixels, without subtracting system
    // decorations.
    window.defaultDisplay.getRealSize(size)
    return size
}

fun Context?.getWindowDecor(): ViewGroup {
    return (this.getActivity().window.decorView as ViewGroup)
}
