/*
 * Toolbar navigation icon and its content description as resource ids, plus a menu resource
 * defaulting to 0.
 */
package com.renretix.detail.entities.ui.header

import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes

data class ToolbarSetting(
    @DrawableRes val navIcon: Int,
    @StringRes val navContentDescription: Int,
    @MenuRes val menu: Int = 0
)
