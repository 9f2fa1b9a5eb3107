/*
 * Holds channels in one mutable list that is refilled in place on every assignment.
 */
package com.renretix.shoplist.businesslogic.holder.impl

import com.renretix.home.network.Channel
import com.renretix.shoplist.businesslogic.holder.ChannelsHolder

class ChannelsHolderImpl: ChannelsHolder {
    private val channelList = mutableListOf<Channel>()
    override var channels: List<Channel>
        get() = channelList
        set(value) {
            // Copying first keeps an assignment of the getter's own list from being emptied by
            // clear.
            val newChannels = value.toList()
            channelList.clear()
            channelList.addAll(newChannels)
        }
}
