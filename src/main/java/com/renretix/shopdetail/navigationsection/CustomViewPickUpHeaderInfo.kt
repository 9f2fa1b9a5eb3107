/*
 * A header view for the pickup shop screen, which inflates its layout once and exposes setters for
 * the shop name, info line, rating, discount and partner tags, closed banner, max-quantity label
 * and stamps. Each child view is looked up by id every time it is read. `isScoreVisible` is the
 * only state the view keeps. `setShopRating` writes it and `setSeparator` reads it, so the rating
 * should be set before the separator is recomputed. `setDiscountTagAndVisible` and
 * `updateDiscountTag` both end by recomputing the separator; the other tag setters do not.
 */
package com.renretix.shopdetail.navigationsection

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.renretix.R
import com.renretix.baseui.extensions.isVisible
import com.renretix.extensions.animateHeightVisible
import com.renretix.extensions.setVisible
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.space
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.stamps.Stamp
import com.renretix.models.models.utils.BusinessType
import com.renretix.utils.DoubleHelper

// The views of custom_view_pickup_header_info this file reads by id (it once read them through Kotlin synthetics).
private val android.view.View.availableStampsTextView: android.widget.TextView get() = findViewById(R.id.availableStampsTextView)
/**
 * Each property runs `findViewById` on every read, so nothing is cached, and the declared view
 * type must match the layout element or the cast fails at runtime.
 */
private val android.view.View.delivery_by_partner: com.renretix.baseui.views.PeyaTag get() = findViewById(R.id.deliveryByPartner)
private val android.view.View.discount_tag: com.renretix.baseui.views.PeyaTag get() = findViewById(R.id.discountTag)
private val android.view.View.generalScore: com.renretix.baseui.components.views.ratingview.PeyaRatingView get() = findViewById(R.id.generalScore)
private val android.view.View.separator: android.view.View get() = findViewById(R.id.separator)
private val android.view.View.shopStatus: android.widget.TextView get() = findViewById(R.id.shopStatus)
private val android.view.View.stampsContainer: android.widget.LinearLayout get() = findViewById(R.id.stampsContainer)
private val android.view.View.tagDeliveryBy: android.widget.LinearLayout get() = findViewById(R.id.tagDeliveryBy)
private val android.view.View.textReviewCount: android.widget.TextView get() = findViewById(R.id.textReviewCount)
private val android.view.View.textViewMaxQuantity: android.widget.TextView get() = findViewById(R.id.textViewMaxQuantity)
private val android.view.View.textViewRestoInfo: android.widget.TextView get() = findViewById(R.id.textViewRestoInfo)
private val android.view.View.textViewRestoName: android.widget.TextView get() = findViewById(R.id.textViewRestoName)

class CustomViewPickUpHeaderInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    // This starts as true, so the separator can show before any rating has been set.
    private var isScoreVisible = true

    init {
        // Inflating with this view as root attaches the children, which the id lookups above
        // depend on.
        inflate(context, R.layout.custom_view_pickup_header_info, this)
    }

    fun getTextViewForTransition(): TextView {
        return textViewRestoName
    }

    fun getTextViewMaxQuantity(): TextView {
        return textViewMaxQuantity
    }

    // The banner shows only when `isOpen` is false. The text is picked in priority order:
    // `openLater`, then `isClosedForDemand`, then `isClosed`, then a generic closed text. For
    // example, `openLater=false`, `isClosedForDemand=true` and `isClosed=true` gives the
    // no-delivery text. Only the `openLater` branch tints the background.
    fun setClosedBanner(
        isOpen: Boolean,
        isClosed: Boolean,
        isClosedForDemand: Boolean,
        openLater: Boolean,
        openLaterText: String?,
    ) {
        shopStatus.setVisible(!isOpen)
        if (openLater) {
            // Wrapping the background through `DrawableCompat` lets `setTint` apply on older API
            // levels.
            val wrappedDrawable = DrawableCompat.wrap(shopStatus.background)
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, R.color.limon_lighter_1))
            shopStatus.text = context.getString(R.string.closed_by_now) + " " + openLaterText
        } else if (isClosedForDemand) {
            shopStatus.text = context.getString(R.string.no_delivery_momentarily)
        } else if (isClosed) {
            shopStatus.text = context.getString(R.string.default_shop_closed_text)
        } else {
            shopStatus.text = context.getString(R.string.profile_closed_restaurant)
        }
    }

    fun setShopInfo(info: SpannableStringBuilder) {
        // An empty builder hides the info line, though its text is still assigned.
        textViewRestoInfo.setVisible(info.isNotEmpty())
        textViewRestoInfo.text = info
    }

    fun setMaxQuantityInfo(quantity: Int) {
        // The max-quantity label is shown only for a positive quantity and hidden otherwise.
        textViewMaxQuantity.text = resources.getString(R.string.max_unity_shop, quantity.toString())
        if (quantity > 0) textViewMaxQuantity.animateHeightVisible() else textViewMaxQuantity.setVisible(false)
    }

    fun setShopName(name: String) {
        textViewRestoName.text = name
    }

    fun setShopRating(shop: Shop) {
        // A score of 0.0 marks the score as hidden, which later keeps the separator off. The
        // rating value is still written to the rating view.
        isScoreVisible = shop.generalScore.toDouble() > 0
        generalScore.rating = shop.generalScore.toDouble()
        // A count of 12 shows "(12)". A count of 0 or less leaves the text empty.
        textReviewCount.text =
            if (shop.validReviewsCount > 0) "(" + shop.validReviewsCount + ")" else String.empty()
    }

    // This can only make the tag visible. When the discount is disabled or in the joker flow, an
    // already visible tag stays as it is, and the separator is not recomputed.
    fun setDiscountTag(shop: Shop, isJokerFlow: Boolean) {
        if (shop.isDiscountEnabled && !isJokerFlow) {
            discount_tag.setVisible()
            discount_tag.text = context.getString(R.string.discount_string, shop.discount.toString())
        }
    }

    fun setDiscountTagAndVisible(discount: String) {
        discount_tag.text = discount
        discount_tag.setVisible()
        setSeparator()
    }

    fun setDiscountTagVisible() {
        discount_tag.setVisible()
    }

    fun setDeliveryByPartnerTagVisibility(visible: Boolean) {
        delivery_by_partner.setVisible(visible)
    }

    // This flips the partner tag: if it is visible it is turned off, and in any other state it is
    // made visible.
    fun changeTagsVisibility() {
        delivery_by_partner.setVisible(!(delivery_by_partner.visibility == View.VISIBLE))
    }

    // `lineCount` is 0 until the name has been laid out, so before layout only the "RESTAURANT"
    // business type passes. When the check passes, the partner tag shows only if `tagStyle` is
    // false. When it fails, nothing changes.
    fun setDeliveryByTag(tagStyle: Boolean, businessType: BusinessType) {
        if (textViewRestoName.lineCount == 1 || businessType.value == "RESTAURANT") {
            tagDeliveryBy.setVisible()
            delivery_by_partner.setVisible(!tagStyle)
        }
    }

    // The separator needs at least one visible tag and a positive score.
    fun setSeparator() {
        separator.setVisible(
            (discount_tag.visibility == View.VISIBLE || delivery_by_partner.visibility == View.VISIBLE) &&
                isScoreVisible,
        )
    }

    // `toInt` throws on non-numeric input. "0" hides the tag. Any other value updates the text
    // only if the tag is already visible, so "15" on a hidden tag changes nothing but the
    // separator.
    fun updateDiscountTag(discount: String) {
        if (discount.toInt() == 0) {
            discount_tag.setVisible(false)
        }
        if (discount_tag.isVisible()) {
            discount_tag.text = context.getString(R.string.discount_string, discount)
        }
        setSeparator()
    }

    // A redeemable stamp shows its average as credit: a space, the currency symbol and the amount
    // with two decimals. Otherwise it shows the counts it has and needs, for example "3" and "10".
    private fun getStampsText(stamp: Stamp, currencySymbol: String): String {
        return if (stamp.canRedeem()) {
            resources.getString(
                R.string.stamps_free_flow_availableCreditLabel,
                String.space() + currencySymbol +
                    DoubleHelper.getDoubleWithTwoDecimals(stamp.average.toDouble()),
            )
        } else {
            resources.getString(
                R.string.stamps_profile,
                stamp.has.toString(),
                stamp.needed.toString(),
            )
        }
    }

    fun setStampsVisible(visible: Boolean) {
        stampsContainer.setVisible(visible)
    }

    // The text is always set, but the container shows only for an active or redeemable stamp.
    fun setStamps(stamp: Stamp, currencySymbol: String) {
        availableStampsTextView.text = getStampsText(stamp, currencySymbol)
        stampsContainer.setVisible(stamp.isState(Stamp.State.ACTIVE) || stamp.canRedeem())
    }

    fun setOnClickInfoListener(onInformationClick: () -> Unit) {
        textViewRestoInfo.setOnClickListener {
            onInformationClick()
        }
    }
}
