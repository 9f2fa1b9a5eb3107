package com.renretix.qc_category_detail.presentation.redesign.ui.activity

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowInsetsControllerCompat

/** Sets a redesigned screen's system bars before its creation: edge to edge, with dark status bar icons. */
object RedesignActivityHelper {
    fun attach(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }
}
