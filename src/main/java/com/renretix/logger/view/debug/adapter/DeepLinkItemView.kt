/*
 * Builds one row for a single DeepLinkItem and fills in its name and link text only once, at
 * construction. Nothing updates it later, so each item needs its own new view.
 */
package com.renretix.logger.view.debug.adapter

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.renretix.commons.datatransmission.DeepLinkItem
import com.renretix.logger.R

class DeepLinkItemView(context: Context, val item: DeepLinkItem) : FrameLayout(context) {

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.logger_deeplink_viewer_item, this)
        findViewById<TextView>(R.id.itemName).text = item.name
        findViewById<TextView>(R.id.itemLink).text = item.link
        findViewById<TextView>(R.id.itemLink).isSelected = true
    }
}
