/*
 * Fills in a shop detail header through separate setters: name, rating with review count, a
 * maximum-quantity notice, delivery-by and discount tags, stamps progress and a closed-status
 * banner. Each setter finds its views by id in the layout inflated by the constructors and changes
 * only those views. The name text view, the max-quantity text view and the delivery-info container
 * are handed out for callers to animate or fill themselves.
 */
package com.renretix.shopdetail.navigationsection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.renretix.R
import com.renretix.baseui.components.views.ratingview.PeyaRatingView
import com.renretix.baseui.views.PeyaTag
import com.renretix.extensions.animateHeightVisible
import com.renretix.extensions.setVisible
import com.renretix.models.extensions.space
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.stamps.Stamp
import com.renretix.models.models.utils.BusinessType
import com.renretix.utils.DoubleHelper

class CustomViewNewHeaderInfo : RelativeLayout {

    constructor(context: Context?) : super(context) {
        View.inflate(context, R.layout.custom_view_new_header_info, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.custom_view_new_header_info, this)
    }

    fun getTextViewForTransition(): TextView = findViewById<TextView>(R.id.textViewRestoName)

    fun getTextViewMaxQuantity(): TextView = findViewById<TextView>(R.id.textViewMaxQuantity)

    fun setMaxQuantityInfo(quantity: Int) {
        // The quantity is formatted into the max_unity_shop string before the view is animated
        // into visibility.
        findViewById<TextView>(R.id.textViewMaxQuantity).text = resources.getString(R.string.max_unity_shop, quantity.toString())
        findViewById<TextView>(R.id.textViewMaxQuantity).animateHeightVisible()
    }

    fun setShopRating(shop: Shop) {
        findViewById<PeyaRatingView>(R.id.generalScore).rating = shop.generalScore.toDouble()

        // A positive count is shown in parentheses, e.g. 12 becomes "(12)"; zero or less hides the
        // count instead.
        if (shop.validReviewsCount > 0) {
            findViewById<TextView>(R.id.textReviewCount).text = "(" + shop.validReviewsCount + ")"
        } else {
            findViewById<TextView>(R.id.textReviewCount).setVisible(false)
        }

    }

    fun setShopName(name: String) {
        findViewById<TextView>(R.id.textViewRestoName).text = name
    }

    fun setDeliveryByTag(tagStyle: Boolean, businessType: BusinessType, isJokerFlow: Boolean) {
        // Tags change only when the name fits on one line or the business type is RESTAURANT.
        // TextView.getLineCount returns 0 before the text is laid out, so an early call skips
        // non-restaurant shops. In the Joker flow the whole tag container is hidden.
        if (findViewById<TextView>(R.id.textViewRestoName).lineCount == 1 || businessType.value == "RESTAURANT") {
            findViewById<LinearLayout>(R.id.tagDeliveryBy).isVisible = !isJokerFlow
            // tagStyle true shows the RenreTix delivery tag, false shows the partner tag; exactly
            // one of the two is visible.
            findViewById<PeyaTag>(R.id.delivery_by_partner).isVisible = !tagStyle
            findViewById<PeyaTag>(R.id.delivery_by_peya).isVisible = tagStyle
        }
    }

    fun setStamps(stamp: Stamp, currencySymbol: String) {
        findViewById<TextView>(R.id.availableStampsTextView).text = getStampsText(stamp, currencySymbol)
        // The stamps row shows when the stamp is active or can be redeemed, so an inactive but
        // redeemable stamp still shows.
        findViewById<LinearLayout>(R.id.stampsContainer).setVisible(stamp.isState(Stamp.State.ACTIVE) || stamp.canRedeem())
    }

    fun setStampsVisible(visible: Boolean) {
        findViewById<LinearLayout>(R.id.stampsContainer).setVisible(visible)
    }

    fun setDiscountTag(shop: Shop, isJokerFlow: Boolean) {
        // This only ever shows the tag; when the discount is off or in the Joker flow, the tag
        // keeps whatever visibility it already had.
        if (shop.isDiscountEnabled && !isJokerFlow) {
            findViewById<PeyaTag>(R.id.discount_tag).setVisible()
            findViewById<PeyaTag>(R.id.discount_tag).text = context.getString(R.string.discount_string, shop.discount.toString())
        }
    }

    fun setClosedBanner(isOpen: Boolean, isClosed: Boolean, isClosedForDemand: Boolean, openLater: Boolean, openLaterText: String?) {
        // The banner shows only when the shop is not open. Its text follows a fixed order:
        // openLater, then isClosedForDemand, then isClosed, then the generic closed text. Only the
        // openLater branch tints the background.
        findViewById<TextView>(R.id.shopStatus).setVisible(!isOpen)
        if (openLater) {
            DrawableCompat.setTint(
                    DrawableCompat.wrap(findViewById<TextView>(R.id.shopStatus).background),
                    ContextCompat.getColor(context, R.color.limon_lighter_1))
            findViewById<TextView>(R.id.shopStatus).text = context.getString(R.string.closed_by_now) + " " + openLaterText
        } else {
            if (isClosedForDemand) {
                findViewById<TextView>(R.id.shopStatus).text = context.getString(R.string.no_delivery_momentarily)
            } else {
                if (isClosed) {
                    findViewById<TextView>(R.id.shopStatus).text = context.getString(R.string.default_shop_closed_text)
                } else {
                    findViewById<TextView>(R.id.shopStatus).text = context.getString(R.string.profile_closed_restaurant)
                }
            }
        }
    }

    fun getDeliveryInfoViewGroup(): ViewGroup = findViewById<FrameLayout>(R.id.dxDeliveryInfoContent)

    private fun getStampsText(stamp: Stamp, currencySymbol: String): String {
        // A redeemable stamp shows its average as credit with two decimals, after a space and the
        // currency symbol. Otherwise the text shows stamps held against stamps needed, e.g. 3 and
        // 10.
        return if (stamp.canRedeem()) {
            val creditBalance = DoubleHelper.getDoubleWithTwoDecimals(stamp.average.toDouble())
            resources.getString(R.string.stamps_free_flow_availableCreditLabel, String.space() + currencySymbol + creditBalance)
        } else {
            resources.getString(R.string.stamps_profile, stamp.has.toString(), stamp.needed.toString())
        }
    }
}
