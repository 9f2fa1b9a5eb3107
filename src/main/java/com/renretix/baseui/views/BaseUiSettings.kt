package com.renretix.baseui.views

/** Settings of the base UI that a screen sets before it is built (the check-in's storytelling asks for the first theme). */
object BaseUiSettings {
    @JvmStatic
    var isVersionOneTheme: Boolean = false
}
