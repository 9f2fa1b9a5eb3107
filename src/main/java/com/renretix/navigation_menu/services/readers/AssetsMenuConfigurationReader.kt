package com.renretix.navigation_menu.services.readers

import android.content.Context

/** Reads the menu configuration files shipped in the app's assets (navigation_menu/). */
class AssetsMenuConfigurationReader(private val context: Context) : MenuConfigurationReader {
    override fun read(fileName: String): String =
        context.assets.open("navigation_menu/$fileName").bufferedReader().use { it.readText() }
}
