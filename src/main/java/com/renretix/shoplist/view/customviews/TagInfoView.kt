package com.renretix.shoplist.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.renretix.R
import com.renretix.baseui.views.PeyaTag

/**
 * The tags row of a shop's info card: the shop's discount and who delivers its orders (the shop
 * itself or the logistics couriers).
 */
class TagInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val discountTag = PeyaTag(context)
    private val deliveryByTag = PeyaTag(context)

    /** Whether a delivery tag was set; setDeliveryByTagVisibility can show only a set tag. */
    private var hasDeliveryByTag = false

    init {
        orientation = HORIZONTAL
        addView(discountTag, tagLayoutParams())
        addView(deliveryByTag, tagLayoutParams())
        discountTag.visibility = View.GONE
        deliveryByTag.visibility = View.GONE
    }

    /**
     * Shows [discount] when it is not empty, and the delivery tag: true for a shop that delivers
     * its own orders, false for delivery by the logistics couriers, null for no delivery tag.
     */
    fun setTag(discount: String?, isDeliveryByPartner: Boolean?) {
        discountTag.text = discount.orEmpty()
        discountTag.visibility = if (discount.isNullOrEmpty()) View.GONE else View.VISIBLE

        hasDeliveryByTag = isDeliveryByPartner != null
        isDeliveryByPartner?.let { byPartner ->
            deliveryByTag.setText(
                if (byPartner) R.string.text_delivery_by_vendor else R.string.text_delivery_by_logistics
            )
        }
        deliveryByTag.visibility = if (hasDeliveryByTag) View.VISIBLE else View.GONE
        updateVisibility()
    }

    /** Hides the delivery tag (a pickup card shows its distance instead) or shows it again. */
    fun setDeliveryByTagVisibility(visible: Boolean) {
        deliveryByTag.visibility = if (visible && hasDeliveryByTag) View.VISIBLE else View.GONE
        updateVisibility()
    }

    private fun updateVisibility() {
        val anyShown = discountTag.visibility == View.VISIBLE || deliveryByTag.visibility == View.VISIBLE
        visibility = if (anyShown) View.VISIBLE else View.GONE
    }

    private fun tagLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginEnd = (TAG_MARGIN_DP * resources.displayMetrics.density).toInt()
        }

    private companion object {
        const val TAG_MARGIN_DP = 4
    }
}
