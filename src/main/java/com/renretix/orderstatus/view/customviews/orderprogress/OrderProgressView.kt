/*
 * Shows an order's progress as a Lottie progress line, with an estimated time, a delay pill and a
 * vendor delivery pill. The view inflates its layout and then registers itself with an
 * OrderProgressController from Koin as that controller's OrderProgressCallBack. setData passes the
 * timeline to the controller, and the overridden callback methods write their values into the
 * child views. setOrderProgressViewEnable reuses the controller's lastProgressState to choose the
 * frame range to loop. A DeliveryCardListener set through setOnCardClick receives taps on the
 * vendor delivery pill.
 */
package com.renretix.orderstatus.view.customviews.orderprogress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.renretix.baseui.views.PeyaTag
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.handlers.deliverycard.DeliveryCardListener
import com.renretix.orderstatus.businesslogic.handlers.orderprogress.OrderProgressCallBack
import com.renretix.orderstatus.businesslogic.handlers.orderprogress.OrderProgressController
import com.renretix.orderstatus.extensions.setVisibility
import com.renretix.orderstatus.utils.helper.OrderStatusFlagState
import com.renretix.orderstatus.view.customviews.deliverycard.DeliveryCardView
import com.renretix.orderstatus.view.customviews.ordertimeline.OrderTimeLineView
import com.renretix.orderstatus.view.uimodels.OrderTimeLine
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.core.component.get

/**
 * Lets data binding map app:setData and app:setOnCardClick to setters on OrderTimeLineView and
 * DeliveryCardView, the types named here, rather than on this view.
 */
@BindingMethods(
    BindingMethod(
        type = OrderTimeLineView::class,
        attribute = "app:setData",
        method = "setData",
    ),
    BindingMethod(
        type = DeliveryCardView::class,
        attribute = "app:setOnCardClick",
        method = "setOnCardClick",
    ),
)
class OrderProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), PeyaKoinComponent, OrderProgressCallBack {

    /**
     * Resolved from Koin on first use in init; lazy(NONE) does no locking, so it must only be
     * touched from one thread.
     */
    private val orderProgressController: OrderProgressController by lazy(NONE) { get() }
    /**
     * Stays null until setOnCardClick is called, so taps on the vendor pill before that do
     * nothing.
     */
    private var deliveryCardListener: DeliveryCardListener? = null

    // The views of order_status_order_progress_layout, looked up once it has been inflated into
    // this view.
    private val lv_progress_line: LottieAnimationView by lazy(NONE) { findViewById(R.id.lv_progress_line) }
    private val tv_estimated_time_label: TextView by lazy(NONE) { findViewById(R.id.tv_estimated_time_label) }
    private val tv_estimated_time: TextView by lazy(NONE) { findViewById(R.id.tv_estimated_time) }
    private val vendor_delivery_pill: PeyaTag by lazy(NONE) { findViewById(R.id.vendor_delivery_pill) }
    private val order_delay_pill: PeyaTag by lazy(NONE) { findViewById(R.id.order_delay_pill) }

    /**
     * Inflation must come first, because the lazy view properties call findViewById on first
     * access and vendor_delivery_pill is read a few lines below.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.order_status_order_progress_layout, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        orientation = VERTICAL
        orderProgressController.setOrderProgressCallBack(this)
        vendor_delivery_pill.setOnClickListener {
            deliveryCardListener?.onCardClick(
                context.getString(R.string.order_status_vd_modal_title),
                context.getString(R.string.order_status_vd_modal_explanation),
                true,
            )
        }
    }

    override fun playLottieAnimation() {
        lv_progress_line.playAnimation()
    }

    fun setData(orderTimeLine: OrderTimeLine?) {
        orderProgressController.setData(orderTimeLine)
    }

    override fun setEstimatedTimeAndLabel(estimatedTime: String, label: String) {
        tv_estimated_time_label.text = label
        tv_estimated_time.text = estimatedTime
    }

    fun setOnCardClick(deliveryCardListener: DeliveryCardListener) {
        this.deliveryCardListener = deliveryCardListener
    }

    override fun setOrderProgressAnimation(filePath: String) {
        lv_progress_line.setAnimation(filePath)
    }

    fun setOrderProgressViewEnable(isEnable: Boolean) {
        if (isEnable) {
            // When enabled, the line loops forever over the frame range of the last progress step
            // the controller recorded; when disabled, it plays once over the zero-step range; in
            // both cases playback then starts.
            setUpAnimation(true, orderProgressController.lastProgressState)
        } else {
            setUpAnimation(false, OrderProgressController.ZERO_STEP_ANIMATION_TIME)
        }
        playLottieAnimation()
    }

    override fun setPillText(pillText: String?) {
        // A null or empty text hides the pill, and the text is still assigned either way.
        order_delay_pill.setVisibility(!pillText.isNullOrEmpty())
        order_delay_pill.text = pillText
    }

    /**
     * state holds the start frame at index 0 and the end frame at index 1, so it needs at least
     * two entries; for example, infinite=false with [0, 60] plays frames 0 to 60 once, since a
     * repeatCount of 0 means no repeats.
     */
    override fun setUpAnimation(infinite: Boolean, state: IntArray) {
        lv_progress_line.repeatCount =
            if (infinite) LottieDrawable.INFINITE else 0
        lv_progress_line.setMinAndMaxFrame(
            state[ANIMATION_START_INDEX],
            state[ANIMATION_FINISH_INDEX],
        )
    }

    override fun setVendorDelivery(isVendorDelivery: Boolean) {
        // The pill is shown only when the vendor delivery A/B flag is on and the order is vendor
        // delivered; otherwise it is hidden.
        vendor_delivery_pill.setVisibility(
            OrderStatusFlagState.isAbTestVendorDeliveryEnabled() && isVendorDelivery,
        )
    }

    companion object {
        private const val ANIMATION_START_INDEX = 0
        private const val ANIMATION_FINISH_INDEX = 1
    }
}
