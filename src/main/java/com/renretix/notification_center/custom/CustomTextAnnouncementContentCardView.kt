/*
 * Shows an Appboy text announcement content card with this module's own layout and background.
 * createViewHolder inflates the layout, sets the background and wraps the view in ViewHolder,
 * which looks up the title and description TextViews once. bindViewHolder casts the holder back to
 * that ViewHolder, so it only works with holders made by createViewHolder.
 */
package com.renretix.notification_center.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.appboy.models.cards.TextAnnouncementCard
import com.appboy.support.StringUtils
import com.appboy.ui.contentcards.view.BaseContentCardView
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renretix.notification_center.R

class CustomTextAnnouncementContentCardView(context: Context?) :
    BaseContentCardView<TextAnnouncementCard>(context) {
    public override fun createViewHolder(
        viewGroup: ViewGroup
    ): ContentCardViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(
                R.layout.custom_text_announcement_content_card,
                viewGroup,
                false
            )
        setViewBackground(view)
        return ViewHolder(view)
    }

    override fun setViewBackground(view: View) {
        view.background = view.resources.getDrawable(R.drawable.custom_background)
    }

    public override fun bindViewHolder(
        viewHolder: ContentCardViewHolder,
        card: TextAnnouncementCard
    ) {
        super.bindViewHolder(viewHolder, card)
        // The cast holds only for holders made by createViewHolder; any other
        // ContentCardViewHolder throws a ClassCastException here.
        val holder = viewHolder as ViewHolder
        setOptionalTextView(holder.title, card.title)
        setOptionalTextView(holder.description, card.description)
        // The action hint shows the card's domain. When the domain is null or blank it falls back
        // to the card URL.
        holder.setActionHintText(if (StringUtils.isNullOrBlank(card.domain)) card.url else card.domain)
        // The accessibility description is the title and description joined by " . ".
        viewHolder.itemView
            .setContentDescription(card.title + " . " + card.description)
    }

    private inner class ViewHolder constructor(view: View) :
        ContentCardViewHolder(view, isUnreadIndicatorEnabled) {
        val title: TextView
        val description: TextView

        init {
            title = view.findViewById<View>(R.id.com_appboy_content_cards_text_announcement_card_title) as TextView
            description =
                view.findViewById<View>(R.id.com_appboy_content_cards_text_announcement_card_description) as TextView
        }
    }
}
