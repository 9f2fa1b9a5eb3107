/*
 * Shows how far a cart total is from a free-delivery threshold, using a progress bar and a title
 * whose text and color follow the remaining amount. bind stores the model and sizes the bar, and
 * updateValue then drives animateProgress. That call either jumps to the final state or runs a
 * ProgressBarAnimation whose listener feeds updateProgressState step by step. updateProgressState
 * computes the remaining amount, and notifyEndProgress chooses the free-delivery-fee text, the
 * success sequence, or the remaining-amount text. bind must run before updateValue; otherwise
 * updateValue hides the view.
 */
package com.renretix.groceries_shops_cart.view.customviews

import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.renretix.baseui.components.adapters.FrameLayoutDataBinding
import com.renretix.baseui.extensions.fadeIn
import com.renretix.baseui.extensions.fadeOut
import com.renretix.baseui.extensions.isVisible
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.groceries_shops_cart.R
import com.renretix.groceries_shops_cart.databinding.GroceriesCartLayoutFreeDeliveryProgressBinding
import com.renretix.groceries_shops_cart.view.animation.ProgressBarAnimation
import com.renretix.groceries_shops_cart.view.uimodels.FreeDeliveryProgressUiModel
import com.renretix.models.extensions.empty
import java.text.DecimalFormat
import kotlin.math.ceil

class FreeDeliveryProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayoutDataBinding<FreeDeliveryProgressUiModel, FreeDeliveryProgressUiModel, GroceriesCartLayoutFreeDeliveryProgressBinding>(context, attrs, defStyleAttr) {
    /**
     * Set only by bind; while null, updateValue hides the whole view instead of animating.
     */
    private var model: FreeDeliveryProgressUiModel? = null

    /**
     * Last integer progress handled by the animation listener, used to drop repeated values; reset
     * to INIT_PROGRESS before each animation.
     */
    private var currentProgressValue: Int = INIT_PROGRESS

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

        defaultConfiguration()
    }

    /**
     * Example: from 10, to 30, total 25.5 gives target ceil(25.5) = 26. Since to exceeds total,
     * the view jumps to progress 26, and updateProgressState clamps 25.5 - 26 to 0, which counts
     * as finished.
     */
    private fun animateProgress(from: Double, to: Double, total: Double, freeDeliveryFeeProductAdded: Boolean) {
        if (from == to) {
            return
        }

        // Skips the animation and jumps straight to the final state when the bar starts above the
        // goal, the goal is reached or passed, or the title still shows the free-delivery-fee text
        // and the goal is now reached.
        // A reached goal is rounded up to the next whole unit so integer progress covers totals
        // with cents.
        val target = if (to >= total) ceil(total) else to
        if (from > total || changeFDFProductTextToBasketSizeText(to, total) || to > total) {
            updateProgressState(total, target.toInt(), freeDeliveryFeeProductAdded)
        } else {
            // Example: from 10, to 20, total 25.5 stays below the goal, so the bar animates toward
            // 20.
            executeAnimation(target, total, freeDeliveryFeeProductAdded)
        }
    }

    /**
     * True only when the title currently shows the free-delivery-fee text and the new value
     * reaches the total.
     */
    private fun changeFDFProductTextToBasketSizeText(to: Double, total: Double) =
        binding.textTitle.text == context.getString(R.string.text_complete_free_delivery_fee) && to >= total


    /**
     * With a free-delivery-fee product the bar is tinted transparent and the state is set at once,
     * with no animation. Otherwise the animation starts from the bar's current progress.
     */
    private fun executeAnimation(to: Double, total: Double, freeDeliveryFeeProductAdded: Boolean) {
        if (freeDeliveryFeeProductAdded) {
            setProgressColor(binding.progressBar, R.color.transparent)
            updateProgressState(total, to.toInt(), freeDeliveryFeeProductAdded)
        } else {
            binding.progressBar.visibility = View.VISIBLE
            // The animation clamps at its max, so a rounded-up target needs the rounded-up total.
            val animation = ProgressBarAnimation(binding.progressBar.progress.toDouble(), to, ceil(total))
            currentProgressValue = INIT_PROGRESS
            animation.setOnProgressListener { progress ->
                synchronized(this) {
                    // Only a value different from the last one reported reaches
                    // updateProgressState, so a repeated value doesn't rerun the text and
                    // visibility changes.
                    if (currentProgressValue != progress) {
                        currentProgressValue = progress
                        updateProgressState(total, progress, freeDeliveryFeeProductAdded)
                    }
                }
            }
            animation.duration = DURATION_ANIM
            binding.progressBar.startAnimation(animation)
        }
    }

    /**
     * A visible bar fades out first, and onHide runs in the fade callback before the bar is set to
     * GONE; a hidden bar runs onHide immediately.
     */
    private fun hideProgressBar(onHide: () -> Unit = {}) {
        binding.apply {
            progressBar.apply {
                if (this.isVisible()) {
                    fadeOut {
                        onHide()
                        progressBarVisibility(this, false)
                    }
                } else {
                    onHide()
                }
            }
        }
    }

    /**
     * The fee-product flag wins over finishProgress. A finished goal shows success, and anything
     * else shows the remaining amount.
     */
    private fun notifyEndProgress(finishProgress: Boolean, diff: Double, freeDeliveryFeeProductAdded: Boolean) {
        when {
            freeDeliveryFeeProductAdded -> notifyFDFEndProgress()
            finishProgress && !freeDeliveryFeeProductAdded -> {
                setDiffState(0.0, R.color.lime_darker_1, R.color.lime_darker_1, freeDeliveryFeeProductAdded)
                // After HIDE_ANIM_VALUE ms the title fades out, switches to the success text, the
                // bar hides, and only then does the title fade back in.
                Handler().postDelayed({
                    binding.textTitle.fadeOut {
                        setSuccessText()
                        hideProgressBar {
                            binding.textTitle.fadeIn()
                        }
                    }
                }, HIDE_ANIM_VALUE)
            }
            else -> {
                setDiffValue(diff, R.color.primary, freeDeliveryFeeProductAdded)
                // Puts back the normal drawable, replacing the one tinted earlier by
                // setProgressColor, for example the lime or transparent tint.
                binding.progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.background_progress_corner_radius_normal)
                showProgressBar {
                    binding.textTitle.fadeIn()
                }
            }
        }
    }

    private fun notifyFDFEndProgress() {
        binding.progressBar.visibility = View.GONE
        setFDFSuccessText()
    }

    /**
     * The Fade transition is started on this view before the visibility change, so the change of
     * the progressBar id animates over HIDE_ANIM_VALUE ms.
     */
    internal fun progressBarVisibility(progressBar: ProgressBar, isVisible: Boolean) {
        val transition: Transition = Fade()
        transition.duration = HIDE_ANIM_VALUE
        transition.addTarget(R.id.progressBar)
        TransitionManager.beginDelayedTransition(this, transition)
        progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setDiffState(diff: Double, @ColorRes color: Int, @ColorRes progressColor: Int, freeDeliveryFeeProductAdded: Boolean) {
        // Posted to the current thread's looper, so the color and text apply after the current
        // message finishes.
        Handler().post {
            setProgressColor(binding.progressBar, progressColor)
            setDiffValue(diff, color, freeDeliveryFeeProductAdded)
        }
    }

    private fun setDiffValue(diff: Double, @ColorRes color: Int, freeDeliveryFeeProductAdded: Boolean) {
        // Keeps at most two decimals, for example 3.456 gives "3.46" and 0.001 gives "0".
        val diffStr = DecimalFormat("##.##").format(diff).toString()
        // Updates the text if the bar is visible, or if some amount remains and no fee product was
        // added. With the bar hidden and "0" remaining, the old title stays.
        if (binding.progressBar.isVisible() || (diffStr != ZERO_VALUE_LEFT_FOR_FREE_SHIPPING && !freeDeliveryFeeProductAdded)) {
            val message = context.getString(R.string.text_progress_to_free_delivery, model?.currencySymbol
                ?: "", diffStr)
            setText(message, color)
        }
    }

    private fun setFDFSuccessText() {
        setText(context.getString(R.string.text_complete_free_delivery_fee), R.color.lime_darker_1)
    }

    private fun setProgressColor(progressBar: ProgressBar, @ColorRes color: Int) {
        // mutate keeps the color filter from reaching other views that share this drawable's
        // state.
        val progressDrawable = progressBar.progressDrawable.mutate()
        progressDrawable.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
        progressBar.progressDrawable = progressDrawable
    }

    private fun setSuccessText() {
        setText(context.getString(R.string.text_complete_free_delivery), R.color.lime_darker_1)
    }

    private fun setText(text: String, @ColorRes color: Int) {
        binding.apply {
            title = text
            textTitle.setTextColor(ContextCompat.getColor(context, color))
            // The title is a binding variable, so notifyChange is needed for the layout to pick up
            // the new text.
            notifyChange()
        }
    }

    private fun showProgressBar(onShow: () -> Unit = {}) {
        binding.apply {
            progressBar.apply {
                // onShow, which fades the title in, runs only when the bar was hidden. An already
                // visible bar just stays VISIBLE without calling it.
                if (!isVisible()) {
                    fadeIn {
                        onShow()
                        progressBarVisibility(this, true)
                    }
                }
                visibility = View.VISIBLE
            }
        }
    }

    private fun updateProgressState(total: Double, newProgressValue: Int, freeDeliveryFeeProductAdded: Boolean) {
        // Remaining amount, clamped at zero. Example: total 25.5 and progress 20 give 5.5, while
        // progress 26 gives -0.5, which becomes 0 and counts as finished.
        val diff = (total - newProgressValue).run { if (this < 0) 0.0 else this }
        val finishProgress = diff == 0.0
        notifyEndProgress(finishProgress, diff, freeDeliveryFeeProductAdded)
        // The bar's progress is set after the text and visibility updates have been triggered.
        binding.progressBar.progress = newProgressValue
    }

    /**
     * Resets to the default 0 of 100 and clears the title, so no stale amount shows when the view
     * appears again.
     */
    fun clearProgressBarViewDataWhenIsHidden() {
        binding.progressBar.apply {
            max = MAX_PERCENTAGE
            progress = INIT_PROGRESS
        }
        binding.title = String.empty()
    }

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        binding.progressBar.apply {
            max = MAX_PERCENTAGE
            progress = INIT_PROGRESS
        }
    }

    fun updateValue(from: Double, to: Double, freeDeliveryFeeProductAdded: Boolean) {
        if (model == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            val total = model?.total ?: INIT_PROGRESS.toDouble()
            // Truncates, so a total of 25.5 gives a max of 25, while the animation itself uses
            // ceil(total).
            binding.progressBar.max = total.toInt()

            animateProgress(from, to, total, freeDeliveryFeeProductAdded)
        }
    }

    /**
     * Only stores the model and sizes the bar; nothing is drawn or animated until updateValue
     * runs.
     */
    override fun bind(model: FreeDeliveryProgressUiModel) {
        this.model = model
        binding.progressBar.max = model.total.toInt()
    }

    override fun inflateLayout(from: LayoutInflater): GroceriesCartLayoutFreeDeliveryProgressBinding =
        GroceriesCartLayoutFreeDeliveryProgressBinding.inflate(from, this, true)

    override fun setOnClick(onClickAction: (FreeDeliveryProgressUiModel) -> Unit) {
        // clicks are not handled by this view
    }

    companion object {
        const val MAX_PERCENTAGE = 100
        const val HIDE_ANIM_VALUE = 350L
        const val DURATION_ANIM = 1000L
        const val INIT_PROGRESS = 0
    }
}

/**
 * Whole values print as integers, for example 5.0 gives "5"; values with a fraction go through
 * toFormatted with PRICE_FORMAT.
 */
private fun Double.getStrLocalFormat() =
    if (containsDecimal()) toFormatted(PRICE_FORMAT) else toInt().toString()

/**
 * toInt truncates toward zero, so a negative value such as -2.5 leaves -0.5 and yields false.
 */
private fun Double.containsDecimal() = this - toInt() > 0

private const val PRICE_FORMAT = "##.##"
/**
 * setDiffValue compares the formatted remaining amount against this value to tell whether nothing
 * is left.
 */
private const val ZERO_VALUE_LEFT_FOR_FREE_SHIPPING = "0"
