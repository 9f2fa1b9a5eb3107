/*
 * Holds two Spanish-language text strings and one lower-case code constant.
 */
package com.renretix.home.utils

object OnTimeOrFreeConstants {
    const val DETAIL = "Corren por llegar a ti"
    const val NAME = "Los más rápidos de la ciudad"
    const val ON_TIME_OR_FREE_CODE = "on_time_or_free"
}
