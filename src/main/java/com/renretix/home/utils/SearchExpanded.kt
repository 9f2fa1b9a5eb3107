/*
 * Groups six string constants; CHANNEL_LIST and VERTICALS_LIST carry the same values as in
 * ChannelDetail.
 */
package com.renretix.home.utils

object SearchExpanded {
    const val IS_FROM_CHANNEL = "is_from_channel"
    const val CURRENT_VERTICAL = "current_vertical"
    const val CHANNELS_ID = "channels_ids"
    const val CHANNEL_NAME = "channels_name"
    const val CHANNEL_LIST = "channel_list"
    const val VERTICALS_LIST = "verticals_list"
}
