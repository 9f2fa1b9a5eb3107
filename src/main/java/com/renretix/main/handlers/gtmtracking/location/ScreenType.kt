/*
 * Maps a screen type to its string value; HOME is the only constant.
 */
package com.renretix.main.handlers.gtmtracking.location

internal enum class ScreenType(val value: String) {
    HOME("home")
}
