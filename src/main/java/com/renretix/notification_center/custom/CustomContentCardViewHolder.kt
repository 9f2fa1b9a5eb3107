/*
 * Base holder for the custom card views. It drives a layout-specific
 * custom_content_cards_unread_bar in place of the library's unread bar, and shifts that bar when
 * the pinned icon is shown. The lookup may yield null, so each use goes through safe calls and
 * does nothing if the layout has no such bar.
 */
package com.renretix.notification_center.custom

import android.view.View
import android.view.ViewGroup
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renretix.notification_center.R

abstract class CustomContentCardViewHolder(view: View, isUnreadIndicatorEnabled: Boolean) :
    ContentCardViewHolder(view, isUnreadIndicatorEnabled) {

    private val customUnreadBar: View? = view.findViewById(R.id.custom_content_cards_unread_bar)

    /**
     * Sets a top margin of 12 dp and a right margin of -8 dp, both converted through
     * UiUtils.dpToPx, with left and bottom at 0. Nothing happens if the bar is absent or its
     * params are not margin params.
     */
    private fun reduceUnreadBarMargin() {
        (customUnreadBar?.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            0,
            UiUtils.dpToPx(itemView, 12),
            UiUtils.dpToPx(itemView, -8),
            0
        )
    }

    override fun setPinnedIconVisible(isVisible: Boolean) {
        super.setPinnedIconVisible(isVisible)
        if (isVisible) {
            reduceUnreadBarMargin()
        }
    }

    override fun setUnreadBarVisible(isVisible: Boolean) {
        // This override does not call super, so only the custom bar follows the unread state.
        customUnreadBar?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
