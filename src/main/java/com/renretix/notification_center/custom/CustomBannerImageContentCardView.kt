/*
 * Renders a Braze banner-image content card with its own layout and background. createViewHolder
 * inflates the layout, paints the background and wraps the view in the inner ViewHolder.
 * bindViewHolder later lets the base class bind the shared card state first, then fills the image
 * view kept by that holder.
 */
package com.renretix.notification_center.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.appboy.models.cards.BannerImageCard
import com.appboy.ui.contentcards.view.BaseContentCardView
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renretix.notification_center.R

class CustomBannerImageContentCardView(context: Context?) : BaseContentCardView<BannerImageCard>(context) {
    override fun createViewHolder(viewGroup: ViewGroup): ContentCardViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view: View = inflater.inflate(R.layout.custom_banner_image_content_card, viewGroup, false)
        // The background is applied once per inflated view, so recycled holders keep the
        // custom_background drawable.
        setViewBackground(view)
        return ViewHolder(view)
    }

    override fun setViewBackground(view: View) {
        view.background = view.resources.getDrawable(R.drawable.custom_background)
    }

    override fun bindViewHolder(viewHolder: ContentCardViewHolder, card: BannerImageCard) {
        super.bindViewHolder(viewHolder, card)
        val holder = viewHolder as ViewHolder
        // The cast relies on createViewHolder having built this holder. The 6.0 width-to-height
        // constant is passed as the default ratio beside the card's own aspectRatio.
        setOptionalCardImage(holder.imageView, card.aspectRatio, card.imageUrl, DEFAULT_ASPECT_RATIO, card)
    }

    /**
     * The class is inner so it can read the enclosing view's isUnreadIndicatorEnabled.
     */
    private inner class ViewHolder(view: View) :
        CustomContentCardViewHolder(view, isUnreadIndicatorEnabled) {
        val imageView: ImageView = view.findViewById(R.id.com_appboy_content_cards_banner_image_card_image)
    }

    companion object {
        private const val DEFAULT_ASPECT_RATIO = 6.0f
    }
}
