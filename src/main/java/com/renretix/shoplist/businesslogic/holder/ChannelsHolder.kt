/*
 * Contract for a readable and replaceable list of Channel values.
 */
package com.renretix.shoplist.businesslogic.holder

import com.renretix.home.network.Channel

interface ChannelsHolder {
    var channels: List<Channel>
}
