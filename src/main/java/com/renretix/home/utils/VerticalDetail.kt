/*
 * Groups four string constants whose values mostly mirror their names.
 */
package com.renretix.home.utils

object VerticalDetail {
    const val SELECTED_VERTICAL = "selected_vertical"
    const val OPEN_ORIGIN = "open_origin"
    const val CHAIN = "chain_name"
    const val DEEP_LINK = "deeplink"
}
