package com.renretix.baseui.utils.ui

import android.app.Activity
import com.renretix.baseui.views.BaseInitializedActivity

/**
 * Sets up the screen-wide configuration the base activity reads while it is created: a screen under a
 * light toolbar gets a light status bar (dark icons). Call it before super.onCreate.
 */
fun configureActivity(activity: Activity) {
    BaseInitializedActivity.useLightMode = true
}
