/*
 * A relative layout that inflates the shop-list banner layout as its only child and keeps the
 * binding to it.
 */
package com.renretix.main.activities.customviews.promotions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.renretix.main.R
import com.renretix.main.databinding.ShoplistBannerItemBinding
import promotions.PromotionListener

class CustomVerticalBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private var promotionListener: PromotionListener? = null

    private var binding: ShoplistBannerItemBinding

    init {
        // The width fills the parent and the height wraps the banner's content.
        layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // With attachToRoot set to false, inflate returns the banner's own root, so bind gets that
        // root and the addView below attaches it exactly once.
        binding = ShoplistBannerItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.shoplist_banner_item, this, false))
        addView(binding.root)
    }
}
