/*
 * Shows one deep-link category as a collapsible section: a header that opens and closes the item
 * list, and a container with one DeepLinkItemView per item. Clicks on items go to the optional
 * listener. setData can be called again on the same view.
 */
package com.renretix.logger.view.debug.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renretix.commons.datatransmission.DeepLinkCategory
import com.renretix.logger.R
import com.renretix.logger.commons.toggleVisibility
import com.renretix.logger.view.debug.adapter.callback.DeepLinkHostItemClickListener

@SuppressLint("ViewConstructor")
internal class DeepLinkCategoryView(context: Context,
                                    private val listener: DeepLinkHostItemClickListener?
) : FrameLayout(context) {

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.logger_deeplink_viewer_category, this)
        findViewById<LinearLayout>(R.id.categoryHeader).setOnClickListener {
            val indicator = findViewById<ImageView>(R.id.categoryIndicator)
            val view = findViewById<LinearLayout>(R.id.itemsContainer)
            // The icon follows the Boolean that toggleVisibility returns: the remove icon when it
            // is true, the add icon when it is false.
            indicator.setImageResource(if (view.toggleVisibility()) R.drawable.logger_ic_remove_red else R.drawable.logger_ic_add_red)
        }
    }

    fun setData(category: DeepLinkCategory) {
        findViewById<TextView>(R.id.categoryTitle).text = category.name
        // Clearing first stops a reused view from keeping rows from an earlier category.
        findViewById<LinearLayout>(R.id.itemsContainer).removeAllViews()
        category.items.forEach { item ->
            val layout = DeepLinkItemView(context, item)
            // The listener is nullable, so with none given, a click on an item does nothing.
            layout.setOnClickListener { listener?.onItemClick(item) }
            findViewById<LinearLayout>(R.id.itemsContainer).addView(layout)
        }
    }
}
