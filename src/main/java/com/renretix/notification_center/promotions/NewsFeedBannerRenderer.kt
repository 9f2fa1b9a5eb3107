/*
 * Binds a NewsFeedBanner to a full-width card view. It loads the banner image with a fade-in and
 * hides the image if loading fails. The terms link is shown only when the banner has terms text.
 * Card and terms clicks go to callbacks registered through onBannerClick and
 * onTermsAndConditionsClick. The callbacks start as no-ops, and click listeners read them at click
 * time, so a callback registered after binding still takes effect.
 */
package com.renretix.notification_center.promotions

import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaCard
import com.renretix.models.models.newsfeed.NewsFeedBanner
import com.renretix.notification_center.R

class NewsFeedBannerRenderer : ViewRenderer<NewsFeedBanner, View>(NewsFeedBanner::class) {
    /**
     * The default no-op means a tap does nothing until a handler is registered.
     */
    private  var onBannerClick: (NewsFeedBanner) -> Unit = { }

    private  var onTermsAndConditionsClick: (String) -> Unit = { }

    override fun create(parent: ViewGroup): View = inflate(R.layout.cardview_promotions_banner_full, parent)

    fun onBannerClick(onBannerClick: (NewsFeedBanner) -> Unit) {
        this.onBannerClick = onBannerClick
    }

    fun onTermsAndConditionsClick(onTermsAndConditionsClick: (String) -> Unit) {
        this.onTermsAndConditionsClick = onTermsAndConditionsClick
    }

    override fun bind(view: View, model: NewsFeedBanner, position: Int) {
        view.findViewById<ImageView>(R.id.img_newsfeed_banner).setVisible(true)
        view.findViewById<ImageView>(R.id.img_newsfeed_banner)
                .load(model.image) {
                    onSuccess {
                        // The image fades from transparent to opaque over 700 ms with no delay.
                        // fillAfter keeps it opaque after the animation ends.
                        val alpha01 = AlphaAnimation(0f, 1.0f)
                        alpha01.duration = 700
                        alpha01.startOffset = 0
                        alpha01.fillAfter = true
                        view.findViewById<ImageView>(R.id.img_newsfeed_banner).startAnimation(alpha01)
                    }
                    // A failed image load hides the image view; bind makes it visible again
                    // before each load, so a reused view is shown.
                    onError { view.findViewById<ImageView>(R.id.img_newsfeed_banner).setVisible(false) }
                }
        // The terms link is hidden when termsAndConditions is null or empty.
        view.findViewById<TextView>(R.id.tv_terms_and_cond).setVisible(!model.termsAndConditions.isNullOrEmpty())
        // The click target is the whole card, not just the image.
        view.findViewById<PeyaCard>(R.id.cv_news_feed_banner).setOnClickListener {
            onBannerClick(model)
        }
        view.findViewById<TextView>(R.id.tv_terms_and_cond).setOnClickListener {
            // The link is only visible when the terms text is non-empty, so a visible tap passes
            // that text.
            onTermsAndConditionsClick(model.termsAndConditions)
        }
    }
}
