/*
 * Declares one lookup that turns a class name into a screen name.
 */
package com.renretix.notifications.appboy.message

interface ScreenResolution {
    fun getScreenName(className: String): String
}
