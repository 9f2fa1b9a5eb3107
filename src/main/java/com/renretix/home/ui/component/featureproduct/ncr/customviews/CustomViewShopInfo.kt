/*
 * Custom RelativeLayout that shows a shop's name, delivery time and an optional express icon, and
 * inflates its layout in either constructor. load fills the two text views, then the express-icon
 * flag decides the icon. True shows it and applies the channel's styling, false hides it, and null
 * leaves it unchanged. Channel styling recolours the delivery time and fetches the icon through
 * the image provider's S3 base URL.
 */
package com.renretix.home.ui.component.featureproduct.ncr.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.loadAndSetVisible
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.R
import com.renretix.home.network.Channel
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.core.component.inject

class CustomViewShopInfo : RelativeLayout, PeyaKoinComponent {

    private val imageUrlProvider: ImageUrlProvider by inject()

    constructor(context: Context?) : super(context) {
        inflate(context, R.layout.custom_view_shop_info, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.custom_view_shop_info, this)
    }

    /**
     * A null channel changes nothing. Otherwise the delivery-time colour comes from
     * Color.parseColor on iconColor, and the icon is fetched only when iconCard is non-null. The
     * URL is the S3 base URL with iconCard appended as-is, and a failed load hides the icon that
     * loadExpressIcon just made visible.
     */
    private fun loadExpressChannel(channel: Channel? = null) {
        if (channel != null) {
            val textViewDeliveryTime = findViewById<TextView>(R.id.textViewDeliveryTime)
            textViewDeliveryTime.setTextColor(Color.parseColor(channel.iconColor))
            channel.iconCard?.let { icon ->
                val iconUrl = imageUrlProvider.getS3BaseUrlImage() + icon
                findViewById<ImageView>(R.id.thunderIcon).load(iconUrl) {
                    onSuccess {
                        findViewById<ImageView>(R.id.thunderIcon).setVisible()
                    }
                    onError {
                        findViewById<ImageView>(R.id.thunderIcon).setGone()
                    }
                }
            }
        }
    }

    private fun loadExpressIcon(shopExpressIcon: Boolean?, channel: Channel? = null) {
        shopExpressIcon?.let { hasExpressIcon ->
            if (hasExpressIcon) {
                findViewById<ImageView>(R.id.thunderIcon).run {
                    setVisible()
                }
                loadExpressChannel(channel)
            } else {
                findViewById<ImageView>(R.id.thunderIcon).run {
                    setGone()
                }
            }
        }
    }

    fun load(
        shopName: String? = null,
        deliveryTime: String? = null,
        shopExpressIcon: Boolean?,
        channel: Channel? = null,
    ) {
        // The shop name is trimmed before display, while the delivery time is passed to
        // loadAndSetVisible unchanged.
        findViewById<TextView>(R.id.textViewShopName)?.run {
            loadAndSetVisible(shopName?.trim())
        }
        findViewById<TextView>(R.id.textViewDeliveryTime)?.run {
            loadAndSetVisible(deliveryTime)
        }
        loadExpressIcon(shopExpressIcon, channel)
    }
}
