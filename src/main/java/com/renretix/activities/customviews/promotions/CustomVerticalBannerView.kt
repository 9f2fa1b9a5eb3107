/*
 * Inflates a promotional banner layout into itself. Once bound, it loads the banner image and
 * sends taps on the image area to a listener.
 */
package com.renretix.activities.customviews.promotions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.R
import com.renretix.models.models.banner.BannerPromo
import com.renretix.utils.imageloader.ImageLoader

class CustomVerticalBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private var view: View? = null
    private var promotionListener: PromotionListener? = null

    init {
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With this view as root, inflate attaches the layout as children and returns this view
        // itself.
        view = inflate(context, R.layout.shoplist_banner_item, this)
    }

    fun bindView(banner: BannerPromo, imageLoader: ImageLoader, promotionListener: PromotionListener?) {
        this.promotionListener = promotionListener
        imageLoader.load(banner.image).placeholderAndError(R.color.launcher_banner_empty_color).into(findViewById(R.id.iv_launcher_banner))
        // The listener field is read at tap time, so a null listener makes the tap do nothing.
        findViewById<ConstraintLayout>(R.id.relativeImage).setOnClickListener { this.promotionListener?.onClickPromotion(banner) }
    }

}
