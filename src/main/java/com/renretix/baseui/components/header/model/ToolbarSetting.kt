/*
 * Groups a navigation icon drawable, its content-description string and a menu resource, all as
 * resource ids.
 */
package com.renretix.baseui.components.header.model

import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes

data class ToolbarSetting(
    @DrawableRes val navIcon: Int,
    @StringRes val navContentDescription: Int,
    @MenuRes val menu: Int
)
