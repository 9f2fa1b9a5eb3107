/*
 * Defines two distinct Int constants: SHOP is 1, FAV_SEPARATOR is 2.
 */
package com.renretix.home.utils

object ViewType {
    const val FAV_SEPARATOR = 2
    const val SHOP = 1
}
