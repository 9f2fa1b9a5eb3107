/*
 * Gives the content-cards list an empty state using the app's own row layout, wrapped in a holder
 * that does no binding.
 */
package com.renretix.notification_center.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.appboy.ui.contentcards.AppboyEmptyContentCardsAdapter
import com.renretix.notification_center.R

class EmptyContentCards : AppboyEmptyContentCardsAdapter() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_empty_notification_center, viewGroup, false)
        return EmptyContentCardViewHolder(view)
    }

    class EmptyContentCardViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
