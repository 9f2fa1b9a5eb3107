/*
 * A RelativeLayout that inflates the shop header info layout and offers setters for the shop name,
 * the maximum quantity, the delivery-by tags and the stamps. Each accessor and setter looks up its
 * child view by id on every call and caches nothing. The stamps text switches between available
 * credit and progress counts depending on whether the stamp can be redeemed.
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
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.R
import com.renretix.baseui.views.PeyaTag
import com.renretix.extensions.animateHeightVisible
import com.renretix.extensions.setVisible
import com.renretix.models.extensions.space
import com.renretix.models.models.stamps.Stamp
import com.renretix.models.models.utils.BusinessType
import com.renretix.utils.DoubleHelper

class CustomViewHeaderInfo : RelativeLayout {
    constructor(context: Context?) : super(context) {
        inflate(getContext(), R.layout.custom_view_header_info, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.custom_view_header_info, this)
    }

    /**
     * A redeemable stamp shows a space, the currency symbol and the average formatted by
     * DoubleHelper; otherwise the string shows the has and needed counts.
     */
    private fun getStampsText(stamper: Stamp, currencySymbol: String): String {
        return if (stamper.canRedeem()) {
            resources.getString(
                    R.string.stamps_free_flow_availableCreditLabel,
                    String.space() + currencySymbol + DoubleHelper.getDoubleWithTwoDecimals(stamper.average.toDouble())
            )
        } else {
            resources.getString(R.string.stamps_profile, stamper.has.toString(), stamper.needed.toString())
        }
    }

    /**
     * Each read runs findViewById again and returns the FrameLayout typed as a ViewGroup.
     */
    val deliveryInfoViewGroup: ViewGroup
        get() = findViewById<FrameLayout>(R.id.dxDeliveryInfoContent)

    val textViewForTransition: TextView
        get() = findViewById(R.id.textViewRestoName)

    fun getTextViewMaxQuantity(): TextView {
        return findViewById(R.id.textViewMaxQuantity)
    }

    /**
     * The tags change only when the name fits on one line or the business type is RESTAURANT.
     * lineCount is 0 before layout, so a non-restaurant call made before the name is laid out
     * changes nothing. Joker flow hides the whole tag container. A true tagStyle shows the peya
     * tag and hides the partner tag; false does the reverse.
     */
    fun setDeliveryByTag(tagStyle: Boolean, businessType: BusinessType, isJokerFlow: Boolean) {
        (findViewById<View>(R.id.textViewRestoName) as TextView).let {
            if (it.lineCount == 1 || businessType.value == "RESTAURANT") {
                findViewById<ConstraintLayout>(R.id.tagDeliveryBy).visibility = if (isJokerFlow) View.GONE else View.VISIBLE
                findViewById<PeyaTag>(R.id.delivery_by_partner).visibility = if (tagStyle) View.GONE else View.VISIBLE
                findViewById<PeyaTag>(R.id.delivery_by_peya).visibility = if (tagStyle) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Fills in the max_unity_shop text with the count, then animates the view's height so it
     * becomes visible.
     */
    fun setMaxQuantityInfo(maxQuantity: Int) {
        findViewById<TextView>(R.id.textViewMaxQuantity).text = resources.getString(R.string.max_unity_shop, maxQuantity.toString())
        findViewById<TextView>(R.id.textViewMaxQuantity).animateHeightVisible()
    }

    fun setShopName(name: String) {
        val tvShopName = findViewById<TextView>(R.id.textViewRestoName)
        tvShopName.text = name
    }

    fun setStamps(stamper: Stamp, currencySymbol: String) {
        findViewById<TextView>(R.id.availableStampsTextView).text = getStampsText(stamper, currencySymbol)
        // The text is set in every case, but the container shows only when the stamp is ACTIVE or
        // can be redeemed.
        findViewById<LinearLayout>(R.id.stampsContainer).setVisible(stamper.isState(Stamp.State.ACTIVE) || stamper.canRedeem())
    }

    /**
     * Sets the container's visibility directly, without the state check that setStamps applies.
     */
    fun setStampsVisible(isVisible: Boolean) {
        findViewById<LinearLayout>(R.id.stampsContainer).setVisible(isVisible)
    }
}
