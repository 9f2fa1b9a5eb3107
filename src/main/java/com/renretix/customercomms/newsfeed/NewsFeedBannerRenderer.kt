/*
 * Inflates and binds the full-width news feed banner card. The banner image fades in when it loads
 * and is hidden when loading fails. The terms-and-conditions link shows only when the banner has
 * terms text. Taps on the card or the link go to the callbacks set through onBannerClick and
 * onTermsAndConditionsClick, which default to no-ops. Each click listener reads the field when the
 * tap happens, so a callback registered after binding still applies to views already on screen.
 */
package com.renretix.customercomms.newsfeed

import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import com.renretix.R
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.extensions.load
import com.renretix.baseui.views.PeyaCard
import com.renretix.baseui.extensions.setVisible
import com.renretix.models.models.newsfeed.NewsFeedBanner

class NewsFeedBannerRenderer : ViewRenderer<NewsFeedBanner, View>(NewsFeedBanner::class) {

    private var onBannerClick: (NewsFeedBanner) -> Unit = { _ -> }
    private var onTermsAndConditionsClick: (String) -> Unit = { _ -> }

    override fun create(parent: ViewGroup): View {
        return inflate(R.layout.cardview_newsfeed_banner_full, parent, false)
    }

    fun onBannerClick(onBannerClick: (NewsFeedBanner) -> Unit) {
        this.onBannerClick = onBannerClick
    }

    fun onTermsAndConditionsClick(onTermsAndConditionsClick: (String) -> Unit) {
        this.onTermsAndConditionsClick = onTermsAndConditionsClick
    }

    override fun bind(view: View, model: NewsFeedBanner, position: Int) {
        val img_newsfeed_banner = view.findViewById<ImageView>(R.id.img_newsfeed_banner)
        img_newsfeed_banner.setVisible(true)
        // On success the image fades from transparent to opaque over 700 ms, and fillAfter keeps
        // it opaque once the animation ends.
        img_newsfeed_banner.load(model.image) {
            onSuccess {
                val animation = AlphaAnimation(0F, 1F)
                animation.duration = 700
                animation.startOffset = 0
                animation.fillAfter = true
                view.findViewById<ImageView>(R.id.img_newsfeed_banner).startAnimation(
                    animation
                )
            }
            // A failed load hides the image; bind makes it visible again before the next load.
            onError {
                view.findViewById<ImageView>(R.id.img_newsfeed_banner).setVisible(false)
            }
        }
        // Null or empty terms hide the link, and a hidden link gets no taps, so the listener below
        // only fires for banners with terms text.
        view.findViewById<TextView>(R.id.tv_terms_and_cond)
            .setVisible(!model.termsAndConditions.isNullOrEmpty())

        // The listener captures this bind's model, so when a recycled view is bound again, the new
        // banner replaces the old one.
        view.findViewById<PeyaCard>(R.id.cv_news_feed_banner).setOnClickListener {
            onBannerClick.invoke(
                model
            )
        }

        view.findViewById<TextView>(R.id.tv_terms_and_cond).setOnClickListener {
            onTermsAndConditionsClick.invoke(
                model.termsAndConditions
            )
        }
    }
}
