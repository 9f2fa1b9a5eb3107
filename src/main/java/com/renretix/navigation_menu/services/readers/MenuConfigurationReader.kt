package com.renretix.navigation_menu.services.readers

/** Reads a menu configuration file's text. */
interface MenuConfigurationReader {
    fun read(fileName: String): String
}
