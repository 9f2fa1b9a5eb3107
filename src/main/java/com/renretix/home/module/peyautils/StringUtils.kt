/*
 * Joins both names with one space, each first-letter uppercased, rest lowercased.
 */
package com.renretix.home.module.peyautils

object StringUtils {

    fun getNameFormatted(name: String, lastName: String): String = "${name.capitalize()} ${lastName.capitalize()}"
}
