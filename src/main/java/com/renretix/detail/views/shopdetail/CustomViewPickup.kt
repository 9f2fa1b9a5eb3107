/*
 * Shows a shop header row with either delivery or pickup details, plus an animated MotionLayout
 * switcher for moving between the two modes. setHeaderInfo asks the injected presenter which model
 * to build, then fills three label and value pairs. Taps on the switcher's clickable areas are
 * forwarded to the presenter. onPickup and onDelivery, and the transitions they animate, rely on
 * callbacks stored by setListener, so setListener must run first. When the transition listener
 * fires, or setPickupMode runs, either a one-time coachmark or a delayed tooltip is shown, chosen
 * by the showPickUpCoachmark flag.
 */
package com.renretix.detail.views.shopdetail

import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil

import com.renretix.baseui.components.layouts.BlockingOverlay
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.components.tooltip.TooltipView
import com.renretix.baseui.extensions.getActivity
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.ui.LayoutInflaterHelper
import com.renretix.detail.R
import com.renretix.detail.businesslogic.viewmodel.PickupPresenterContract
import com.renretix.detail.databinding.FoodPickupCoachmarkBinding
import com.renretix.detail.databinding.LayoutPickupCustomViewBinding
import com.renretix.detail.entities.ui.header.DeliveryUiModel
import com.renretix.detail.entities.ui.header.HeaderInfoDataHolder
import com.renretix.detail.entities.ui.header.PickUpUiModel
import com.renretix.detail.views.extensions.ConstraintLayoutExtensions
import com.renretix.detail.views.extensions.Constraints
import com.renretix.detail.views.helpers.PickupTransitionListener
import com.renretix.di.core.PeyaKoinComponent

import org.koin.core.component.inject

/**
 * Implementing PeyaKoinComponent lets the by inject() delegates resolve. Both constructors call
 * presenter.init(this), so the presenter is resolved while the view is being constructed.
 */
class CustomViewPickup : ConstraintLayout, PeyaKoinComponent {

    companion object {
        /**
         * Delay in milliseconds before the posted tooltip runnable runs; the tooltip then
         * auto-dismisses after TOOLTIP_DURATION, and both tooltips use TOOLTIP_ANIMATION_DURATION
         * for their fades and slides.
         */
        const val TOOLTIP_DELAY: Long = 500
        const val TOOLTIP_DURATION: Long = 5000
        const val TOOLTIP_ANIMATION_DURATION: Long = 300
        const val ZERO_MARGIN = 0
    }

    /**
     * Keeps the coachmark to at most once per view instance; it is never reset.
     */
    private var coachMarkShown = false
    /**
     * Assigned only in setListener; calling onPickup or onDelivery before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onPickupMode: () -> Unit
    private lateinit var onDeliveryMode: () -> Unit
    /**
     * Read when the delayed runnable executes, not when it is posted, so several posts within the
     * delay still show one tooltip; setSingleDelivery(true) sets it to suppress the tooltip.
     */
    private var tooltipShown = false
    private var tooltipView: TooltipView? = null
    private val presenter: PickupPresenterContract by inject()
    private val layoutInflaterHelper: LayoutInflaterHelper by inject()
    private var showPickUpCoachmark = false
    /**
     * Not lateinit because both constructors assign it before any other use.
     */
    private var binding: LayoutPickupCustomViewBinding

    /**
     * Called by both the plain delivery and pickup views, so Plus styling left over from an
     * earlier setHeaderInfo call is cleared.
     */
    private fun hidePlus() {
        binding.peyaPlusTag.setVisible(false)
        binding.textOriginalDeliveryFee.setVisible(false)
    }

    /**
     * Flips the presenter's mode and moves the switcher to the matching end, where start is
     * delivery and end is pickup, as in onDelivery and onPickup. Example: if pickup was true, it
     * stores false, animates to start, and arms the pickup area so the user can switch again.
     */
    fun changeBackSwitcher() {
        val isPickup = presenter.isPickup()
        presenter.setPickup(isPickup.not())
        if (isPickup)
            (binding.switcherPickup as MotionLayout).run {
                transitionToStart()
                setPickupListener()
            }
        else {
            (binding.switcherPickup as MotionLayout).run {
                transitionToEnd()
                setDeliveryListener()
            }
        }
    }

    fun changeTitles(isPickUp: Boolean) {
        binding.textDistanceDelivery.text = context.getString(if (isPickUp) R.string.distance else R.string.shipping_upper_case)
        binding.textDeliveryTime.text = context.getString(if (isPickUp) R.string.pickup_in else R.string.arrives_in)
        binding.textMinimumWalking.text = context.getString(if (isPickUp) R.string.walking else R.string.minimum_upper_case)
    }

    /**
     * Hides the switcher and shows the single-type label, then rewires only the top constraint of
     * text_distance_delivery. For pickup, it is placed 8dp below text_single_delivery_type;
     * otherwise it is pinned to the parent top with no margin, because setSingleDelivery then
     * hides that label.
     */
    private fun changeSingleDeliveryLayout(isPickup: Boolean) {
        binding.switcherPickup.setVisible(false)
        binding.textSingleDeliveryType.setVisible(true)
        if (isPickup) {
            ConstraintLayoutExtensions().apply {
                clone(findViewById<ConstraintLayout>(R.id.constraintLayout))
                val marginSize = context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)
                clear(R.id.text_distance_delivery, Constraints.TOP)
                margin = marginSize
                margin?.let { connect(R.id.text_distance_delivery, ConstraintSet.TOP, R.id.text_single_delivery_type, ConstraintSet.BOTTOM, it.toInt()) } ?: connect(
                    R.id.text_distance_delivery,
                    ConstraintSet.TOP,
                    R.id.text_single_delivery_type,
                    ConstraintSet.BOTTOM
                )
                // The edits made above on the cloned constraints only reach the same inner
                // constraintLayout once they are applied here.
                applyTo(findViewById<ConstraintLayout>(R.id.constraintLayout))
            }
        } else
            ConstraintLayoutExtensions().apply {
                clone(findViewById<ConstraintLayout>(R.id.constraintLayout))
                clear(R.id.text_distance_delivery, Constraints.TOP)
                margin = ZERO_MARGIN
                margin?.let { connect(R.id.text_distance_delivery, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, it.toInt()) } ?: connect(
                    R.id.text_distance_delivery,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                applyTo(findViewById<ConstraintLayout>(R.id.constraintLayout))
            }
    }

    // Replaces both switcher click listeners with no-ops.
    private fun removeSwitcherListeners() {
        // After this, taps on either area do nothing until setPickupListener or
        // setDeliveryListener arms one side again.
        binding.switcherPickup.findViewById<View>(R.id.delivery_clickable_area).setOnClickListener {}
        binding.switcherPickup.findViewById<View>(R.id.pickup_clickable_area).setOnClickListener {}
    }

    /**
     * Arms only the pickup area, since pickup is the only mode reachable from delivery.
     */
    private fun setDeliveryInfoView(uiModel: DeliveryUiModel) {
        with(binding) {
            textDistanceDeliveryValue.text = uiModel.delivery
            textDeliveryTimeValue.text = uiModel.time
            textMinimumWalkingValue.text = uiModel.minimum
            changeTitles(false)
            setPickupListener()
            hidePlus()
        }
    }

    /**
     * Mirrors the delivery view and arms only the delivery area.
     */
    private fun setPickUpInfoView(uiModel: PickUpUiModel) {
        with(binding) {
            textDistanceDeliveryValue.text = uiModel.distance
            textDeliveryTimeValue.text = uiModel.time
            textMinimumWalkingValue.text = uiModel.walking
            peyaPlusTag.setGone()
            textOriginalDeliveryFee.setGone()
            changeTitles(true)
            setDeliveryListener()
            hidePlus()
        }
    }

    /**
     * Values are filled only when plusDeliveryFee is non-null, which setHeaderInfo guarantees
     * before calling this. With free shipping, only the final price shows. Otherwise originalPrice
     * appears struck through beside finalPrice.
     */
    private fun setPlusDeliveryFeeInfoView(uiModel: DeliveryUiModel) {
        with(binding) {
            uiModel.plusDeliveryFee?.let { plusFee ->
                if (plusFee.isFreeShipping) textOriginalDeliveryFee.setGone()
                else {
                    textOriginalDeliveryFee.text = plusFee.originalPrice
                    textOriginalDeliveryFee.setVisible()
                    withCrossOut(textOriginalDeliveryFee)
                }
                textDistanceDeliveryValue.text = plusFee.finalPrice
                textDeliveryTimeValue.text = uiModel.time
                textMinimumWalkingValue.text = uiModel.minimum
                peyaPlusTag.setVisible()
            }
            changeTitles(false)
            setPickupListener()
        }
    }

    /**
     * Reports the display to the presenter and dims the screen with a BlockingOverlay. The overlay
     * is removed in onDismiss, which runs whether the tooltip is touched or the coachmark's close
     * button is pressed. It needs the view attached to a ViewGroup parent, because parent is cast
     * for inflation.
     */
    private fun showPickUpCoachmark() {
        if (!coachMarkShown) {
            coachMarkShown = true
            presenter.setCoachmarkVisibilityQuantity()
            val overlay = BlockingOverlay(context.getActivity()).apply {
                setTranslucentBackgroundColor()
            }
            val inflater = LayoutInflater.from(context)
            // This local binding shadows the field, which is why the anchor is qualified with
            // this@CustomViewPickup.
            val binding = FoodPickupCoachmarkBinding.inflate(inflater, parent as ViewGroup, false)
            Tooltip(context).anchor(this@CustomViewPickup.binding.switcherPickup.findViewById(R.id.switcher_filler), Tooltip.Position.BOTTOM)
                .customContent(binding.root).animate(
                    Tooltip.Animation.FADE,
                    TOOLTIP_ANIMATION_DURATION
                ).dismissOnTouch(true).onDismiss {
                    overlay.dismiss()
                }.setColor(R.color.white).show().also { tooltip ->
                    binding.close.setOnClickListener {
                        tooltip.dismiss()
                    }
                }
        }
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must be called on a thread that has
     * one. The tooltip is anchored under switcher_filler, reported through trackTooltip, and
     * auto-dismissed after TOOLTIP_DURATION.
     */
    private fun showTooltip() {
        Handler().postDelayed({
            if (!tooltipShown) {
                tooltipView = Tooltip(context).anchor(binding.switcherPickup.findViewById(R.id.switcher_filler), Tooltip.Position.BOTTOM)
                    .customContent(
                        layoutInflaterHelper.inflate(
                            R.layout.layout_pickup_tooltip_online_payment,
                            parent as ViewGroup,
                            false
                        )
                    ).animateIn(Tooltip.Animation.SLIDE_UP, TOOLTIP_ANIMATION_DURATION).setColor(R.color.deep_purple)
                    .animateOut(Tooltip.Animation.FADE, TOOLTIP_ANIMATION_DURATION).paddingRight(R.dimen.dimen_0dp).dismissAfter(
                        TOOLTIP_DURATION
                    ).dismissOnTouch(true).show().apply {
                        presenter.trackTooltip()
                    }
                tooltipShown = true
            }
        }, TOOLTIP_DELAY)
    }

    /**
     * Exactly one of the two is attempted per call; each one guards its own repeats with
     * coachMarkShown or tooltipShown.
     */
    private fun chooseTooltipToShow() {
        if (showPickUpCoachmark)
            showPickUpCoachmark()
        else
            showTooltip()
    }

    /**
     * ORs the strike-through flag into the existing paint flags so other flags are kept, then
     * applies the gray text style.
     */
    private fun withCrossOut(textView: TextView) {
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        textView.setTextAppearance(textView.context, R.style.LatoLeft12PxRegularLightGray)
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_pickup_custom_view,
            this,
            true
        )
        presenter.init(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_pickup_custom_view,
            this,
            true
        )
        presenter.init(this)
    }

    /**
     * Runs the stored callback, animates to the delivery end, and leaves both areas disabled until
     * a later call arms one again.
     */
    fun onDelivery() {
        onDeliveryMode()
        (binding.switcherPickup as MotionLayout).transitionToStart()
        removeSwitcherListeners()
    }

    fun onPickup() {
        onPickupMode()
        (binding.switcherPickup as MotionLayout).transitionToEnd()
        removeSwitcherListeners()
    }

    fun setDeliveryListener() {
        binding.switcherPickup.findViewById<View>(R.id.delivery_clickable_area).setOnClickListener {
            presenter.onDeliveryClick()
        }
    }

    /**
     * The mode is chosen in order: pickup first, then Plus delivery, then plain delivery. A Plus
     * model without a fee falls back to the plain delivery view. Tracking info is retrieved before
     * any model is built.
     */
    fun setHeaderInfo(dataHolder: HeaderInfoDataHolder) {
        presenter.retrieveTrackingInfo(dataHolder)
        if (presenter.isPickup(dataHolder))
            setPickUpInfoView(presenter.generatePickupUiModel(dataHolder))
        else if (presenter.shouldUsePlusDeliveryInfo(dataHolder)) {
            presenter.generatePlusDeliveryUiModel(dataHolder).run {
                if (plusDeliveryFee == null)
                    setDeliveryInfoView(this)
                else {
                    setPlusDeliveryFeeInfoView(this)
                }
            }
        } else setDeliveryInfoView(presenter.generateDeliveryUiModel(dataHolder))
    }

    /**
     * Arms only the pickup area, matching the delivery start state. The transition listener
     * triggers chooseTooltipToShow on its callback.
     */
    fun setListener(onPickupMode: () -> Unit, onDeliveryMode: () -> Unit) {
        setPickupListener()
        (binding.switcherPickup as MotionLayout).setTransitionListener(PickupTransitionListener {
            chooseTooltipToShow()
        })
        this.onPickupMode = onPickupMode
        this.onDeliveryMode = onDeliveryMode
    }

    fun setPickupListener() {
        binding.switcherPickup.findViewById<View>(R.id.pickup_clickable_area).setOnClickListener {
            presenter.onPickupClick()
        }
    }

    /**
     * Clears both listeners before arming only the delivery area, so the pickup area stays inert
     * while pickup is active. The tooltip is requested directly here, in addition to the
     * transition listener.
     */
    fun setPickupMode() {
        presenter.setPickup(true)
        (binding.switcherPickup as MotionLayout).transitionToEnd()
        changeTitles(true)
        removeSwitcherListeners()
        chooseTooltipToShow()
        setDeliveryListener()
    }

    fun setShowPickUpCoachmark(showCoachmark: Boolean) {
        showPickUpCoachmark = showCoachmark
    }

    /**
     * For pickup-only shops, it shows the pickup-only label and marks the tooltip as shown so it
     * never appears, though the coachmark still can. For delivery-only shops, the label is hidden
     * too, so neither the switcher nor the label is visible.
     */
    fun setSingleDelivery(isPickUp: Boolean) {
        changeSingleDeliveryLayout(isPickUp)
        when (isPickUp) {
            true -> {
                binding.textSingleDeliveryType.text = context.getString(R.string.pickup_only)
                tooltipShown = true
            }
            else -> binding.textSingleDeliveryType.setVisible(false)
        }
    }
}
