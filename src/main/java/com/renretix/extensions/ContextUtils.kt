package com.renretix.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import com.renretix.baseui.extensions.getActivity as activityOf
import com.renretix.baseui.extensions.getScreenResolution as displaySize
import com.renretix.baseui.extensions.getWindowDecor as windowDecorOf

/** The full size of the display, system bars included (the legacy screens' name for it). */
fun Context.getScreenResolution(): Point = displaySize()

/** The context helpers in the form the older screens call them (`ContextUtils.getActivity(context)`). */
object ContextUtils {
    @JvmStatic
    fun getScreenResolution(context: Context): Point = context.displaySize()

    /** The activity [context] wraps; throws when it wraps none. */
    @JvmStatic
    fun getActivity(context: Context?): Activity = context.activityOf()

    @JvmStatic
    fun findActivity(context: Context?): Activity = getActivity(context)

    /** The window's decor view of the activity [context] wraps. */
    @JvmStatic
    fun getWindowDecor(context: Context?): ViewGroup = context.windowDecorOf()
}
