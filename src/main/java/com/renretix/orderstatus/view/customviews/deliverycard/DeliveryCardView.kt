package com.renretix.orderstatus.view.customviews.deliverycard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.renretix.commons.properties.AppProperties
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.handlers.deliverycard.DeliveryCardListener
import com.renretix.orderstatus.businesslogic.handlers.deliverycard.ShareLocationCardListener
import com.renretix.orderstatus.extensions.setVisibility
import com.renretix.orderstatus.utils.enums.DeliveryType
import com.renretix.orderstatus.utils.helper.OrderStatusFlagState
import com.renretix.orderstatus.view.uimodels.OrderStateData
import org.koin.core.component.get

@BindingMethods(
    BindingMethod(attribute = "app:setOnCardClick", method = "setOnCardClick", type = DeliveryCardView::class),
    BindingMethod(attribute = "app:setOnShareCardClick", method = "setOnShareCardClick", type = DeliveryCardView::class),
    BindingMethod(attribute = "app:setOrderState", method = "setOrderState", type = DeliveryCardView::class),
    BindingMethod(attribute = "app:setVisibility", method = "setVisibility", type = DeliveryCardView::class),
)
/**
 * The order status' delivery card: who delivers the order. An order the shop delivers with its own
 * rider explains so on a tap (the vendor delivery modal); one the app's rider delivers offers to
 * share the rider's location. Where the vendor delivery A/B test shows its message box instead, the
 * card stays hidden for the shop's deliveries.
 */
class DeliveryCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), PeyaKoinComponent {

    private val label = TextView(context)
    private var deliveryType: String? = null
    private var deliveryCardListener: DeliveryCardListener? = null
    private var shareLocationCardListener: ShareLocationCardListener? = null

    init {
        orientation = VERTICAL
        addView(label)
        setOnClickListener { onCardClicked() }
    }

    fun setOnCardClick(listener: DeliveryCardListener) {
        deliveryCardListener = listener
    }

    fun setOnShareCardClick(listener: ShareLocationCardListener) {
        shareLocationCardListener = listener
    }

    fun setOrderState(orderStateData: OrderStateData?) {
        deliveryType = orderStateData?.orderInfo?.deliveryType
        label.text = when (deliveryType) {
            DeliveryType.VENDOR_DELIVERY.value -> context.getString(R.string.order_status_vd_modal_title)
            DeliveryType.OWN_DELIVERY.value -> context.getString(R.string.order_status_share_location_tooltip)
            else -> null
        }
    }

    /** Shown for the shop's and the rider's deliveries; a pick-up or an unknown type hides it. */
    fun setVisibility(deliveryType: String?) {
        setVisibility(
            when (deliveryType) {
                DeliveryType.VENDOR_DELIVERY.value -> !OrderStatusFlagState.isAbTestVendorDeliveryEnabled()
                DeliveryType.OWN_DELIVERY.value -> true
                else -> false
            }
        )
    }

    private fun onCardClicked() {
        when (deliveryType) {
            DeliveryType.VENDOR_DELIVERY.value -> deliveryCardListener?.onCardClick(
                context.getString(R.string.order_status_vd_modal_title),
                context.getString(R.string.order_status_vd_modal_explanation),
                true,
            )
            DeliveryType.OWN_DELIVERY.value -> shareLocationCardListener?.onCardClick(get<AppProperties>())
        }
    }
}
