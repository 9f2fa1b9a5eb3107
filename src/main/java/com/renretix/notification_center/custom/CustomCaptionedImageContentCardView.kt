/*
 * Renders a Braze captioned-image card with its own layout. createViewHolder inflates and styles
 * the view and wraps it in the inner ViewHolder. bindViewHolder lets the base class bind the
 * shared state first, then fills that holder's title, description, action hint and image from the
 * card, and sets an accessibility label.
 */
package com.renretix.notification_center.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.appboy.models.cards.CaptionedImageCard
import com.appboy.support.StringUtils
import com.appboy.ui.contentcards.view.BaseContentCardView
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renretix.notification_center.R

class CustomCaptionedImageContentCardView(context: Context?) : BaseContentCardView<CaptionedImageCard>(context) {

    override fun createViewHolder(viewGroup: ViewGroup): ContentCardViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view: View = inflater.inflate(R.layout.custom_captioned_image_content_card, viewGroup, false)
        // The background is applied once per inflated view, so recycled holders keep the
        // custom_background drawable.
        setViewBackground(view)
        return ViewHolder(view)
    }

    override fun setViewBackground(view: View) {
        view.background = view.resources.getDrawable(R.drawable.custom_background)
    }

    override fun bindViewHolder(viewHolder: ContentCardViewHolder, card: CaptionedImageCard) {
        super.bindViewHolder(viewHolder, card)
        // The cast holds only because createViewHolder returns this ViewHolder. Any other holder
        // type would throw ClassCastException.
        val holder = viewHolder as ViewHolder
        setOptionalTextView(holder.title, card.title)
        setOptionalTextView(holder.description, card.description)
        // If the domain is null or blank, the card's url is shown as the action hint instead.
        holder.setActionHintText(if (StringUtils.isNullOrBlank(card.domain)) card.url else card.domain)
        setOptionalCardImage(
            holder.imageView,
            card.aspectRatio,
            card.imageUrl,
            DEFAULT_ASPECT_RATIO,
            card
        )
        // Screen readers get the title and description joined by a spaced period, e.g. "Sale .
        // Ends soon".
        viewHolder.itemView.contentDescription = "${card.title} . ${card.description}"
    }

    /**
     * The class is inner so it can pass the enclosing view's isUnreadIndicatorEnabled to the base
     * holder.
     */
    private inner class ViewHolder(view: View) :
        CustomContentCardViewHolder(view, isUnreadIndicatorEnabled) {
        val title: TextView = view.findViewById(R.id.com_appboy_content_cards_captioned_image_title)
        val description: TextView = view.findViewById(R.id.com_appboy_content_cards_captioned_image_description)
        val imageView: ImageView = view.findViewById(R.id.com_appboy_content_cards_captioned_image_card_image)
    }

    companion object {
        /**
         * A 4:3 width-to-height ratio, about 1.333, passed as the default beside the card's own
         * aspectRatio.
         */
        private const val DEFAULT_ASPECT_RATIO = 4f / 3f
    }
}
