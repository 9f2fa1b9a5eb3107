/*
 * Renders a Braze short-news card with its own layout. createViewHolder inflates and styles the
 * view and wraps it in the inner ViewHolder. bindViewHolder lets the base class bind the shared
 * state first, then fills the holder's title, description, action hint and image, clips the image
 * on newer platforms, and sets an accessibility label.
 */
package com.renretix.notification_center.custom

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.appboy.models.cards.ShortNewsCard
import com.appboy.support.StringUtils
import com.appboy.ui.contentcards.view.BaseContentCardView
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renretix.notification_center.R

class CustomShortNewsContentCardView(context: Context?) : BaseContentCardView<ShortNewsCard>(context) {
    override fun createViewHolder(viewGroup: ViewGroup): ContentCardViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view: View = inflater.inflate(R.layout.custom_short_news_content_card, viewGroup, false)
        setViewBackground(view)
        return ViewHolder(view)
    }

    override fun setViewBackground(view: View) {
        view.background = view.resources.getDrawable(R.drawable.custom_background)
    }

    override fun bindViewHolder(viewHolder: ContentCardViewHolder, card: ShortNewsCard) {
        super.bindViewHolder(viewHolder, card)
        // The cast relies on createViewHolder having produced this ViewHolder. Any other holder
        // type would throw ClassCastException.
        val holder = viewHolder as ViewHolder
        setOptionalTextView(holder.title, card.title)
        setOptionalTextView(holder.description, card.description)
        // If the domain is null or blank, the card's url is used as the action hint.
        holder.setActionHintText(if (StringUtils.isNullOrBlank(card.domain)) card.url else card.domain)
        // No ratio from the card is passed here. The 1.0 constant fills both the ratio and the
        // fallback argument.
        setOptionalCardImage(holder.imageView, DEFAULT_ASPECT_RATIO, card.imageUrl, DEFAULT_ASPECT_RATIO, card)

        // Clip the image view to its outline
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The version check limits this call to API 21 and above.
            safeSetClipToOutline(holder.imageView)
        }

        // Accessibility services read this as "title . description".
        viewHolder.itemView.contentDescription = "${card.title} . ${card.description}"
    }

    /**
     * The class is inner so it can reach the enclosing view's isUnreadIndicatorEnabled.
     */
    private inner class ViewHolder(view: View) :
        CustomContentCardViewHolder(view, isUnreadIndicatorEnabled) {
        val title: TextView = view.findViewById(R.id.com_appboy_content_cards_short_news_card_title)
        val description: TextView = view.findViewById(R.id.com_appboy_content_cards_short_news_card_description)
        val imageView: ImageView = view.findViewById(R.id.com_appboy_content_cards_short_news_card_image)
    }

    companion object {
        /**
         * A square 1:1 width-to-height ratio used for every short-news image.
         */
        private const val DEFAULT_ASPECT_RATIO = 1.0f
    }
}
