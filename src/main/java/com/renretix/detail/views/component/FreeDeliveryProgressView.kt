/*
 * Shows how much more must be spent to reach the free delivery total, using a title text and a
 * progress bar. bind stores the model and sets the bar's max from its total. updateValue then
 * either jumps to the target state or animates from the bar's current progress, and each integer
 * step goes through updateProgressState. That step computes the amount left, clamped at zero, and
 * picks one of three looks: the remaining amount in normal color, a success text with the bar
 * faded out, or, when a free delivery fee product was added, the bar hidden and a fee text shown.
 * While no model has been bound, updateValue hides the whole view.
 */
package com.renretix.detail.views.component

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.renretix.baseui.components.adapters.FrameLayoutDataBinding
import com.renretix.baseui.extensions.fadeIn
import com.renretix.baseui.extensions.fadeOut
import com.renretix.baseui.extensions.isVisible
import com.renretix.detail.R
import com.renretix.detail.databinding.LayoutFreeDeliveryProgressBinding
import com.renretix.groceries_shops_cart.view.uimodels.FreeDeliveryProgressUiModel
import com.renretix.detail.views.animation.ProgressBarAnimation
import com.renretix.models.extensions.empty
import java.text.DecimalFormat
import kotlin.math.ceil

/**
 * This component shows the progress towards the total minimum amount needed to get free delivery.
 */
class FreeDeliveryProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayoutDataBinding<FreeDeliveryProgressUiModel, FreeDeliveryProgressUiModel, LayoutFreeDeliveryProgressBinding>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Set by bind and read by updateValue and for the currency symbol in the title; while null,
     * updateValue hides the whole view.
     */
    private var model: FreeDeliveryProgressUiModel? = null
    /**
     * Last integer progress reported by the running animation, so repeated ticks with the same
     * value do not redo the state update.
     */
    private var currentProgressValue = INIT_PROGRESS

    companion object {
        const val INIT_PROGRESS = 0
        const val MAX_PERCENTAGE = 100
        const val DURATION_ANIM = 1000L
        /**
         * Used both as the delay before the success text swap and as the fade transition duration,
         * in milliseconds.
         */
        const val HIDE_ANIM_VALUE = 350L
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Starts with a max of 100 and progress 0 until bind replaces the max with the model
        // total.
        defaultConfiguration()
    }

    /**
     * Method to update the current progress.
     * @param from   The starting value of the progress.
     * @param to     The ending value of the progress.
     * @param freeDeliveryFeeProductAdded  Is free delivery fee product added on basket
     */
    fun updateValue(from: Double, to: Double, freeDeliveryFeeProductAdded: Boolean) {
        // A null model hides the whole view; otherwise the bar's max is reset from the total,
        // truncated to whole units, before animating.
        model.apply {
            if (this == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                val maxValue = total ?: 0.0
                binding.progressBar.max = maxValue.toInt()
                animateProgress(from, to, maxValue, freeDeliveryFeeProductAdded)
            }
        }
    }

    /*** SETTING LISTENER ***/

    override fun setOnClick(onClickAction: (FreeDeliveryProgressUiModel) -> Unit) {
        //there is no listener/callback needed for this component
    }

    /*** INFLATE VIEWS ***/

    override fun inflateLayout(from: LayoutInflater): LayoutFreeDeliveryProgressBinding =
        LayoutFreeDeliveryProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /*** CONFIGURATION ***/

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        binding.progressBar.apply {
            max = MAX_PERCENTAGE
            progress = INIT_PROGRESS
        }
    }

    /*** DATA BINDING ***/

    override fun bind(model: FreeDeliveryProgressUiModel) {
        this.model = model
        // The total is truncated, so 29.5 gives a max of 29; where the goal is reached, the
        // animation uses the rounded-up total instead.
        binding.progressBar.max = model.total.toInt()
    }

    /*** LOGIC ***/

    private fun animateProgress(
        from: Double,
        to: Double,
        maxValue: Double,
        freeDeliveryFeeProductAdded: Boolean,
    ) {

        // Equal values skip all work, including any text or bar update.
        if (from == to) return

        // In these cases there is nothing to animate toward, so the state jumps straight to the
        // target. That happens when progress was already past the total, when the target goes
        // beyond it, or when the title shows the free delivery fee text and the target reaches the
        // total.
        // A reached goal is rounded up to the next whole unit so integer progress covers totals
        // with cents.
        val target = if (to >= maxValue) ceil(maxValue) else to
        if (from > maxValue || changeFDFProductTextToBasketSizeText(to, maxValue) || to > maxValue) {
            // Example: a total of 29.5 and a target of 31 give target 30, so the amount left is
            // clamped to zero and the success state shows at once.
            updateProgressState(maxValue, target.toInt(), freeDeliveryFeeProductAdded)
        } else {
            executeAnimation(target, maxValue, freeDeliveryFeeProductAdded)
        }
    }

    private fun executeAnimation(to: Double, maxValue: Double, freeDeliveryFeeProductAdded: Boolean) {
        // When a free delivery fee product was added the animation is skipped:
        // the progress color is made transparent and the state is updated directly
        if (freeDeliveryFeeProductAdded) {
            binding.progressBar.setProgressColor(R.color.transparent)
            updateProgressState(maxValue, to.toInt(), freeDeliveryFeeProductAdded)
        } else {
            binding.progressBar.visibility = ProgressBar.VISIBLE
            // The animation starts from the bar's current integer progress, not from the from
            // argument passed to updateValue.
            val from = binding.progressBar.progress.toDouble()
            // The animation clamps at its max, so a rounded-up target needs the rounded-up total.
            val progressBarAnimation = ProgressBarAnimation(from, to, ceil(maxValue))
            // Reset before each run, so a first tick of 0 counts as unchanged and is skipped.
            currentProgressValue = INIT_PROGRESS
            progressBarAnimation.setOnProgressListener {
                synchronized(currentProgressValue) {
                    if (currentProgressValue != it) {
                        currentProgressValue = it
                        updateProgressState(maxValue, it, freeDeliveryFeeProductAdded)
                    }
                }
            }
            progressBarAnimation.duration = DURATION_ANIM
            binding.progressBar.startAnimation(progressBarAnimation)
        }
    }

    private fun updateProgressState(maxValue: Double, progress: Int, freeDeliveryFeeProductAdded: Boolean) {
        // Example: a total of 29.5 with progress 30 gives -0.5, which is clamped to 0 and counts
        // as the end; progress 29 leaves 0.5 and does not.
        var differenceToFreeDelivery = maxValue - progress
        if (differenceToFreeDelivery < 0.0) differenceToFreeDelivery = 0.0
        val isEndProgress = differenceToFreeDelivery == 0.0
        notifyEndProgress(isEndProgress, differenceToFreeDelivery, freeDeliveryFeeProductAdded)
        binding.progressBar.progress = progress
    }

    private fun notifyEndProgress(end: Boolean, diff: Double, freeDeliveryFeeProductAdded: Boolean) {
        // An added fee product takes precedence over reaching the total: the bar is hidden and the
        // fee text is shown without any fade.
        if (freeDeliveryFeeProductAdded) {
            notifyFDFEndProgress()
        } else if (end && !freeDeliveryFeeProductAdded) {
            setDiffState(0.0, R.color.lime_darker_1, R.color.lime_darker_1, freeDeliveryFeeProductAdded)
            // After a short delay the title fades out and switches to the success text, then fades
            // back in once the bar has been hidden.
            Handler().postDelayed({
                binding.textTitle.fadeOut {
                    setSuccessText()
                    hideProgressBar {
                        binding.textTitle.fadeIn()
                    }
                }
            }, HIDE_ANIM_VALUE)
        } else {
            setDiffValue(diff, R.color.text_color_normal, freeDeliveryFeeProductAdded)
            // Restores the normal drawable, which drops any color filter set by the end or fee
            // states.
            binding.progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.background_progress_corner_radius_normal)
            // The title fade-in runs only from the fade-in callback, so it happens only when the
            // bar was hidden before.
            showProgressBar {
                binding.textTitle.fadeIn()
            }
        }
    }

    private fun notifyFDFEndProgress() {
        binding.progressBar.visibility = ProgressBar.GONE
        setFDFSuccessText()
    }

    /**
     * True when the title already shows the fee text and the target reaches the total, which makes
     * animateProgress jump straight to the target state.
     */
    private fun changeFDFProductTextToBasketSizeText(to: Double, maxValue: Double): Boolean =
        binding.textTitle.text == context.getString(R.string.text_complete_free_delivery_fee) && to >= maxValue

    /*** Views logic ***/

    private fun setDiffState(diff: Double, @ColorRes textColor: Int, @ColorRes progressColor: Int, freeDeliveryFeeProductAdded: Boolean) {
        // Posted to the current thread's looper, so the color and text change run after the
        // current call returns.
        Handler().post {
            binding.progressBar.setProgressColor(progressColor)
            setDiffValue(diff, textColor, freeDeliveryFeeProductAdded)
        }
    }

    private fun setDiffValue(diff: Double, @ColorRes textColor: Int, freeDeliveryFeeProductAdded: Boolean) {
        // Up to two decimals with no forced digits: 2.5 gives "2.5" and 0.0 gives "0"; the decimal
        // separator follows the default locale.
        val str = DecimalFormat("##.##").format(diff).toString()
        // && binds tighter than ||, so text is written whenever the bar is visible, and otherwise
        // only for a nonzero amount with no fee product; a hidden bar with an amount of 0 leaves
        // the title unchanged.
        if (binding.progressBar.isVisible || str != "0" && !freeDeliveryFeeProductAdded) {
            val priceDiff =
                context.getString(R.string.text_progress_to_free_delivery, model?.currencySymbol ?: "", str)
            setText(priceDiff, textColor)
        }
    }

    private fun setText(text: String, @ColorRes textColor: Int) {
        binding.run {
            textTitle.apply {
                setTitle(text)
                setTextColor(ContextCompat.getColor(context, textColor))
            }
            // Asks the data binding to refresh its bound values so the new title is shown.
            notifyChange()
        }
    }

    private fun setSuccessText() {
        val message = context.getString(R.string.text_complete_free_delivery)
        setText(message, R.color.lime_darker_1)
    }

    private fun setFDFSuccessText() {
        val message = context.getString(R.string.text_complete_free_delivery_fee)
        setText(message, R.color.lime_darker_1)
    }

    private fun ProgressBar.setProgressColor(@ColorRes colorRes: Int) {
        // mutate keeps the color filter from reaching other drawables that share the same constant
        // state.
        val progressDrawable: Drawable = progressDrawable.mutate()
        // SRC_IN paints the given color over the drawn pixels while keeping their alpha.
        progressDrawable.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)
        this.progressDrawable = progressDrawable
    }

    private fun showProgressBar(onProgressBarShowed: () -> Unit = {}) {
        if (!binding.progressBar.isVisible) {
            // When the fade ends, the callback runs first and then a fade transition sets the bar
            // visible.
            binding.progressBar.fadeIn { onProgressBarShowed.invoke(); progressBarVisibility(binding.progressBar, true) }
        }
        // The bar is made visible right away, before the fade-in finishes.
        binding.progressBar.visibility = ProgressBar.VISIBLE
    }

    private fun hideProgressBar(onProgressBarHidden: () -> Unit = {}) =
        if (binding.progressBar.isVisible) {
            binding.progressBar.fadeOut { onProgressBarHidden.invoke(); progressBarVisibility(binding.progressBar, false) }
        } else {
            // With the bar already hidden, the callback runs at once, so the success sequence
            // still completes.
            onProgressBarHidden.invoke()
        }

    private fun progressBarVisibility(progressBar: ProgressBar, visible: Boolean) {
        val subscribedTransition = Fade()
        subscribedTransition.duration = HIDE_ANIM_VALUE
        subscribedTransition.addTarget(R.id.progressBar)
        // The fade applies only to the progress bar; other children of this view change without
        // this transition.
        TransitionManager.beginDelayedTransition(this, subscribedTransition)
        progressBar.visibility = if (visible) ProgressBar.VISIBLE else ProgressBar.GONE
    }

    /**
     * Resets the progress bar and clears the title, so the view does not show
     * previously bound data when it is displayed again.
     */
    fun clearProgressBarViewDataWhenIsHidden() {
        binding.run {
            progressBar.apply {
                // Same defaults as defaultConfiguration, so a later bind starts from an empty bar.
                max = MAX_PERCENTAGE
                progress = INIT_PROGRESS
            }
            this.setTitle(String.empty())
        }
    }
}
