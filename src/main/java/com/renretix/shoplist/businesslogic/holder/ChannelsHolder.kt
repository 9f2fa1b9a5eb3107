package com.renretix.shoplist.businesslogic.holder

import com.renretix.models.models.shopping.Channel

interface ChannelsHolder {
    /**
     * The list of channels this holder keeps, which callers can read and replace.
     */
    var channels: List<Channel>
}
