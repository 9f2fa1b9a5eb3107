package com.renretix.baseui.utils.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status bar look of the screen a context belongs to: dark icons for light backgrounds, light
 * icons for dark ones, and the bar colour. A context that belongs to no activity is left alone.
 */
object StatusBarUtil {

    @JvmStatic
    fun setStatusBarDarkTextColor(context: Context?) {
        setLightStatusBar(context, true)
    }

    @JvmStatic
    fun setStatusBarLightTextColor(context: Context?) {
        setLightStatusBar(context, false)
    }

    @JvmStatic
    fun updateStatusBarColor(activity: Activity?, @ColorRes color: Int) {
        activity ?: return
        activity.window.statusBarColor = ContextCompat.getColor(activity, color)
    }

    /** Dark navigation bar icons (for a light bar) when [light], light icons otherwise. */
    @JvmStatic
    fun setLightNavigationBar(context: Context?, light: Boolean) {
        val activity = context?.findActivity() ?: return
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightNavigationBars = light
    }

    private fun setLightStatusBar(context: Context?, light: Boolean) {
        val activity = context?.findActivity() ?: return
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }

    internal tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

/** Light status bar icons, for a screen whose top is dark (an image header). */
fun Activity.setLightStatusIcons() = StatusBarUtil.setStatusBarLightTextColor(this)

/** Dark status bar icons, for a screen whose top is light. */
fun Activity.setDarkStatusIcons() = StatusBarUtil.setStatusBarDarkTextColor(this)
