/*
 * Callback through which a list reports the DeepLinkItem the user tapped.
 */
package com.renretix.logger.view.debug.adapter.callback

import com.renretix.commons.datatransmission.DeepLinkItem

internal interface DeepLinkHostItemClickListener {
    fun onItemClick(data: DeepLinkItem)
}
