package com.renretix.pharma_product_detail.view.extensions

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat

/**
 * Lets a Compose screen draw behind the system bars (it pads its content with the bars' insets itself), with a
 * transparent status bar and dark status bar icons over its light surfaces.
 */
fun setUpActivity(activity: ComponentActivity) {
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    activity.window.statusBarColor = Color.TRANSPARENT
    WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
}
