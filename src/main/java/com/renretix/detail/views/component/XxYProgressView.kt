/*
 * Shows a row of progress bars, one per unit of the model's take amount, that fill as a product
 * amount rises toward a free item and drain as it falls. A title under the row says how many items
 * are left or how many free items were earned. bind stores the model and inflates the bars, and
 * updateProgress must come after it, otherwise the view is set gone. Each update compares the new
 * amount with previousProductAmount, which is recorded last, to pick one bar to animate, set the
 * bars it passed over directly, and decide whether the title or the bar row changes. When the last
 * bar fills on an increase, the listener gets the free amount per cycle, then the row fades out
 * and the title fades to its reached text.
 */
package com.renretix.detail.views.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ProgressBar
import com.renretix.baseui.components.adapters.FrameLayoutDataBinding
import com.renretix.baseui.extensions.fadeIn
import com.renretix.baseui.extensions.fadeOut
import com.renretix.baseui.extensions.isNotVisible
import com.renretix.baseui.extensions.isVisible
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.detail.R
import com.renretix.detail.databinding.LayoutMultibuyProgressBinding
import com.renretix.detail.entities.ui.XxYProgressUiModel
import com.renretix.detail.views.animation.ProgressBarAnimation

class XxYProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val onMaxQuantityReached: () -> Unit = {},
    private val onProgressCompleted: (Int) -> Unit = {}
) :
    FrameLayoutDataBinding<XxYProgressUiModel, XxYProgressUiModel, LayoutMultibuyProgressBinding>(
        context,
        attrs,
        defStyleAttr
    ) {

    // Amount from the last update. Every increase or decrease test and every bar choice compares
    // against it, so it is written only after an update has finished using it, or step by step
    // inside initFirstLoad.
    private var previousProductAmount: Int = 0
    // Set by bind. updateProgress checks isInitialized before reading it.
    private lateinit var model: XxYProgressUiModel
    // True until the first update, which fills bars one by one without firing onProgressCompleted.
    private var isFirstLoad = true


    init {
        layoutParams = LayoutParams(
            LayoutParams.FILL_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        defaultConfiguration()
    }

    // The inflated layout is attached to this view directly, so the binding's root becomes a child
    // here.
    override fun inflateLayout(from: LayoutInflater): LayoutMultibuyProgressBinding {
        return LayoutMultibuyProgressBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    override fun setOnClick(onClickAction: (XxYProgressUiModel) -> Unit) {
        // no-op
    }

    override fun bind(model: XxYProgressUiModel) {
        this.model = model
        initProgressViews(model)
    }

    // Negative amounts are treated as 0. Example with 3 bars and previous 1: amount 2 animates bar
    // index 1 up and leaves index 0 full, while amount 0 animates index 0 down.
    fun updateProgress(productAmount: Int) {
        if (this::model.isInitialized) {
            setVisible()
            val safeAmount = getSafeAmount(productAmount)
            // Fires only on the update that reaches toastQuantity from below, not on repeats or
            // decreases.
            if (safeAmount == model.toastQuantity && isIncreasing(safeAmount)) {
                onMaxQuantityReached.invoke()
            }
            if (isFirstLoad) {
                initFirstLoad(safeAmount)
            } else {
                val progressView = getCurrentProgressBar(safeAmount)
                setSkippedProgressBars(safeAmount, progressView)
                progressView?.let { showProgressBars(it, safeAmount) } ?: run { hideProgressBar(safeAmount) }
            }
        } else {
            setGone()
        }
        // Stored after all the comparisons above, which need the old value.
        previousProductAmount = productAmount
    }

    private fun getSafeAmount(productAmount: Int) = if (productAmount < INIT_PROGRESS) INIT_PROGRESS else productAmount

    private fun initProgressViews(model: XxYProgressUiModel) {
        // one progress bar per unit of the promo's "take" amount
        val maxProgressBars = model.take
        // A take of 0 or less adds no bars, so every later amount is past the bar count and goes
        // through hideProgressBar.
        if (maxProgressBars > INIT_PROGRESS) {
            repeat(maxProgressBars) { index ->
                inflateProgressBar().apply {
                    max = MAX_PERCENTAGE
                    progress = INIT_PROGRESS
                    // Only the first bar loses its margins, so the spacing falls between bars and
                    // not before the row.
                    if (index == INIT_PROGRESS) {
                        removeMargins(this)
                    }
                    binding.progressContainer.addView(this)
                }
            }
        }
    }

    // Inflated without attaching, so the caller sets progress and margins before adding it.
    private fun inflateProgressBar(): ProgressBar {
        return LayoutInflater.from(context).inflate(
            R.layout.layout_multibuy_progress_item,
            binding.progressContainer, false
        ) as ProgressBar
    }

    private fun removeMargins(view: View) {
        (view.layoutParams as MarginLayoutParams).apply {
            setMargins(0, 0, 0, 0)
            view.layoutParams = this
        }
    }

    // Returns the bar whose fill changes. On an increase this is the bar for the last unit added
    // (index amount - 1), and on a decrease the bar for the unit removed (index amount). It is
    // null when the amount is unchanged, past the bar count, or drops to exactly the bar count
    // from above, since then no bar's fill changes. Example: with 3 bars, going from 4 to 3 gives
    // null.
    private fun getCurrentProgressBar(productAmount: Int): ProgressBar? {
        val previousIndex = when {
            productAmount > getProgressBarsCount() || (productAmount == getProgressBarsCount() && isDecreasing(productAmount)) -> null
            previousProductAmount != productAmount -> {
                when {
                    previousProductAmount <= productAmount -> productAmount - 1
                    else -> productAmount
                }
            }
            else -> null
        }
        return previousIndex?.let { binding.progressContainer.getChildAt(it) as ProgressBar? }
    }

    private fun getProgressBarsCount(): Int = binding.progressContainer.childCount

    // Bars passed over between the previous and the new amount take their final fill directly;
    // only the bar picked by getCurrentProgressBar is animated.
    private fun setSkippedProgressBars(productAmount: Int, animatedBar: ProgressBar?) {
        // Example: previous 0, amount 3 and 4 bars covers indices 0 to 2; index 2 is animated, and
        // 0 and 1 are set to 100. Going from 3 to 1 covers indices 1 and 2; index 1 animates down
        // and index 2 is set to 0.
        val upper = minOf(maxOf(previousProductAmount, productAmount), getProgressBarsCount())
        for (index in maxOf(minOf(previousProductAmount, productAmount), INIT_PROGRESS) until upper) {
            val progressBar = binding.progressContainer.getChildAt(index) as ProgressBar?
            if (progressBar != null && progressBar != animatedBar) {
                progressBar.progress = if (index < productAmount) MAX_PERCENTAGE else INIT_PROGRESS
            }
        }
    }

    // Fills bars one step at a time and advances previousProductAmount after each step, so every
    // step reads as an increase. Steps past the bar count go to hideProgressBar. An amount of 0
    // only clears the flag.
    private fun initFirstLoad(productAmount: Int) {
        if (productAmount > INIT_PROGRESS) {
            repeat(productAmount) { index ->
                (binding.progressContainer.getChildAt(index) as ProgressBar?)?.also { progressBar ->
                    showProgressBars(progressBar, index + 1)
                } ?: run {
                    hideProgressBar(index + 1)
                }
                previousProductAmount = index + 1
            }
        }
        isFirstLoad = false
    }

    private fun showProgressBars(progressBar: ProgressBar, productAmount: Int) {
        fadeInProgressBars()
        animateProgress(productAmount, progressBar)
        // When this update completes the last bar, the title waits for the animation end so it can
        // change with a fade.
        if (!isProgressBarCompleted(productAmount, isIncreasing(productAmount))) {
            setTitleText(productAmount)
        }
    }

    private fun hideProgressBar(productAmount: Int) {
        // Acts only for a changed amount within maxQuantityForPromo; beyond that the row and title
        // stay as they are.
        if (productAmount <= model.maxQuantityForPromo && previousProductAmount != productAmount) {
            fadeOutProgressBars()
            setTitleText(productAmount)
        }
    }

    private fun isIncreasing(productAmount: Int) = productAmount > previousProductAmount

    private fun isDecreasing(productAmount: Int) = productAmount < previousProductAmount

    // Runs a full 0 to 100 fill on an increase, or a 100 to 0 drain otherwise, writing each
    // animated value to the bar.
    private fun animateProgress(productAmount: Int, progressView: ProgressBar) {
        val increasing = isIncreasing(productAmount)
        // Captured now because isFirstLoad is cleared before the animation ends.
        val firstLoad = isFirstLoad
        val start = if (increasing) INIT_PROGRESS.toDouble() else MAX_PERCENTAGE.toDouble()
        val end = if (increasing) MAX_PERCENTAGE.toDouble() else INIT_PROGRESS.toDouble()
        val animation = ProgressBarAnimation(start, end, MAX_PERCENTAGE.toDouble()).apply {
            setOnProgressListener {
                progressView.progress = it
            }
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    /* no-op */
                }

                override fun onAnimationEnd(animation: Animation?) {
                    if (isProgressBarCompleted(productAmount, increasing)) {
                        val freeAmountPerCycle = model.freeAmountPerCycle
                        if (!firstLoad) {
                            onProgressCompleted.invoke(freeAmountPerCycle)
                        }
                        // previousProductAmount has been updated by the time this runs, so a
                        // mismatch means a newer update arrived during the animation. That newer
                        // update then owns the row and title, unless maxRedemption is 1.
                        if (userHasNotInteractedAgain(productAmount)) {
                            fadeOutProgressBars()
                            setTitleText(productAmount, true)
                        }
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    /* no-op */
                }
            })
            duration = DURATION_PROGRESS_ANIM
        }
        progressView.startAnimation(animation)
    }

    // Complete means the amount equals the bar count and was reached by an increase.
    private fun isProgressBarCompleted(productAmount: Int, isIncreasing: Boolean) =
        productAmount == getProgressBarsCount() && isIncreasing

    private fun userHasNotInteractedAgain(productAmount: Int) =
        (previousProductAmount == productAmount || model.maxRedemption == 1)

    // With fade, the text changes while the title is hidden, between its fade out and fade in.
    private fun setTitleText(productAmount: Int, withFade: Boolean = false) {
        if (withFade) {
            binding.textTitle.fadeOut(DURATION_FADE) {
                updateText(productAmount)
                binding.textTitle.fadeIn(DURATION_FADE)
            }
        } else {
            updateText(productAmount)
        }
    }

    private fun updateText(productAmount: Int) {
        // Example: take 3 and amount 1 give 2 left and the remaining-text plural; an amount of 3
        // or more gives the reached text from model.getFreeAmountObtained.
        val diffForFreeItem = model.take - productAmount
        val text = if (diffForFreeItem > 0) {
            getProgressToFreeProductText(diffForFreeItem)
        } else {
            getFreeProductReachedText(productAmount)
        }
        binding.textTitle.apply {
            setText(text)
            // Tells the binding its data changed after the text is set.
            binding.notifyChange()
        }
    }

    private fun getProgressToFreeProductText(diffForFreeItem: Int): String {
        return context.resources.getQuantityString(R.plurals.text_progress_to_free_product, diffForFreeItem, diffForFreeItem.toString(), model.freeAmountPerCycle.toString())
    }

    private fun getFreeProductReachedText(productAmount: Int): String {
        val freeAmountObtained = model.getFreeAmountObtained(productAmount)
        return context.resources.getQuantityString(
            R.plurals.text_free_products_reached,
            freeAmountObtained,
            freeAmountObtained.toString()
        )
    }

    private fun fadeOutProgressBars() {
        binding.progressContainer.apply {
            // The visibility check keeps repeated calls from restarting the fade. Once the row is
            // gone, the title gets vertical margins in its place.
            if (this.isVisible()) {
                this.alpha = ALPHA_VISIBLE
                fadeOut(DURATION_FADE) {
                    this.alpha = ALPHA_INVISIBLE
                    setGone()
                    addVerticalMargins(binding.textTitle)
                }
            }
        }
    }

    private fun fadeInProgressBars() {
        binding.progressContainer.apply {
            // Removes the title margins added by fadeOutProgressBars before the row fades back in.
            if (this.isNotVisible()) {
                this.alpha = ALPHA_INVISIBLE
                setVisible()
                removeMargins(binding.textTitle)
                fadeIn(DURATION_FADE) {
                    this.alpha = ALPHA_VISIBLE
                }
            }
        }
    }

    private fun addVerticalMargins(view: View) {
        val padding = context.resources.getDimensionPixelSize(R.dimen.dimen_6dp)
        (view.layoutParams as MarginLayoutParams).apply {
            setMargins(0, padding, 0, padding)
            view.layoutParams = this
        }
    }

    // INIT_PROGRESS (0) serves as the empty progress value, the first bar index and the lower
    // bound for amounts, while MAX_PERCENTAGE is every bar's max.
    companion object {
        const val INIT_PROGRESS = 0
        const val MAX_PERCENTAGE = 100
        const val DURATION_PROGRESS_ANIM: Long = 500
        const val ALPHA_INVISIBLE = 0f
        const val ALPHA_VISIBLE = 1f
        const val DURATION_FADE: Long = 100
    }
}
