/*
 * Groups four string constants, each equal to its name in lower case.
 */
package com.renretix.home.utils

object ChannelDetail {
    const val CHANNEL_SELECTED = "channel_selected"
    const val CHANNEL_LIST = "channel_list"
    const val VERTICALS_LIST = "verticals_list"
    const val CHANNEL_QUERY = "channel_query"
}
