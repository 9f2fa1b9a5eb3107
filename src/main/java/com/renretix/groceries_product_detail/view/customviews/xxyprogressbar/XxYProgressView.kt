/*
 * Binds a ui model to a title and a progress bar, animating the bar toward the model's current
 * value and then refreshing the title and the bar's visibility. bind stores the model and sets the
 * bar's max on the first bind only. It then either animates from the bar's present progress or,
 * when current exceeds max, fades the bar container out. When the animation ends, the title is
 * refreshed with a fade, and the container fades in, or out if the state is COMPLETED. Showing or
 * hiding the container also switches the title's color and margins.
 */
package com.renretix.groceries_product_detail.view.customviews.xxyprogressbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.renretix.baseui.components.adapters.FrameLayoutDataBinding
import com.renretix.baseui.extensions.fadeIn
import com.renretix.baseui.extensions.fadeOut
import com.renretix.baseui.extensions.isNotVisible
import com.renretix.baseui.extensions.isVisible
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.groceries_product_detail.R
import com.renretix.groceries_product_detail.businesslogic.entities.ProgressBarState
import com.renretix.groceries_product_detail.databinding.LayoutXxyProgressBinding
import com.renretix.groceries_product_detail.view.uimodels.XxYProgressBarUiModel

public class XxYProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayoutDataBinding<XxYProgressBarUiModel, XxYProgressBarUiModel, LayoutXxyProgressBinding>(context, attrs, defStyleAttr) {

    /**
     * Set once by initializeProgressBar, so a later model with a different max does not change the
     * bar's max.
     */
    private var initialized = false
    private lateinit var model: XxYProgressBarUiModel

    init {
        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    private fun animateProgressBar(newProgress: Int, progressView: ProgressBar) {
        // The start is read from the bar itself, so a new bind continues from wherever the last
        // frame left it. For example, progress 30 and current 70 with max 100 step 30 to 70 over
        // 800 ms.
        val animation = ProgressBarAnimation(progressView.progress.toDouble(), newProgress.toDouble(), model.max.toDouble())
        animation.setOnProgressListener {
            progressView.progress = it
        }
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // do nothing in onAnimationStart
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // do nothing in onAnimationRepeat
            }

            // The title and visibility update only after the bar finishes, so the label changes
            // after the bar has moved.
            override fun onAnimationEnd(animation: Animation?) {
                setTitleText(withFade = true)
                evaluateProgressBarShow()
            }
        })
        animation.duration = DURATION_PROGRESS_ANIM
        progressView.startAnimation(animation)
    }

    private fun evaluateProgressBarShow() {
        if (model.state == ProgressBarState.COMPLETED) {
            fadeOutProgressBar()
        } else {
            fadeInProgressBar()
        }
    }

    private fun fadeInProgressBar() {
        binding.progressContainer.run {
            // Acts only when the container is hidden, so repeated calls while it shows do nothing.
            if (isNotVisible()) {
                alpha = ALPHA_INVISIBLE
                setVisible()
                updateTextColor(R.color.night_blue)
                binding.textTitle.removeMargins()
                fadeIn(DURATION_FADE) { alpha = ALPHA_VISIBLE }
            }
        }
    }

    private fun fadeOutProgressBar() {
        binding.progressContainer.run {
            if (isVisible()) {
                alpha = ALPHA_VISIBLE
                // Hiding, recoloring and adding margins happen in the end callback, after the
                // container has faded to alpha 0.
                fadeOut(DURATION_FADE) {
                    alpha = ALPHA_INVISIBLE
                    setGone()
                    updateTextColor(R.color.fenix_lime_darker_2)
                    binding.textTitle.addVerticalMargins()
                }
            }
        }
    }

    private fun updateTextColor(@ColorRes color: Int) {
        binding.textTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    private fun initializeProgressBar() {
        binding.simpleProgressBar.run {
            max = model.max
            initialized = true
        }
    }

    private fun View.addVerticalMargins() {
        // The cast needs the parent to give margin layout params, or it throws ClassCastException.
        // Assigning layoutParams back makes the view lay out again.
        val margin = this@XxYProgressView.context.resources.getDimensionPixelSize(R.dimen.dimen_6dp)
        val layoutParams = layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, margin, 0, margin)
        this.layoutParams = layoutParams
    }

    private fun View.removeMargins() {
        val layoutParams = layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
        this.layoutParams = layoutParams
    }

    private fun setTitleText(withFade: Boolean) {
        if (withFade)
            // The text is swapped only once the title has faded out, so the new label appears as
            // it fades back in.
            binding.textTitle.fadeOut(durationMillis = DURATION_FADE) {
                updateText()
                binding.textTitle.fadeIn(durationMillis = DURATION_FADE)
            } else updateText()
    }

    private fun updateText() {
        binding.textTitle.text = HtmlCompat.fromHtml(model.label, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.notifyChange()
    }

    private fun updateProgressBar() {
        // A current equal to max is still animated. A current above max skips the animation, so
        // onAnimationEnd never runs and the title text stays as it was.
        if (model.current <= model.max) {
            binding.simpleProgressBar.run {
                animateProgressBar(model.current, this)
            }
        } else fadeOutProgressBar()
    }

    override fun inflateLayout(from: LayoutInflater): LayoutXxyProgressBinding =
        LayoutXxyProgressBinding.inflate(from, this, true)

    override fun bind(model: XxYProgressBarUiModel) {
        this.model = model
        // The model must be stored first, because initializeProgressBar reads model.max.
        if (!initialized) initializeProgressBar()
        updateProgressBar()
    }

    override fun setOnClick(onClickAction: (XxYProgressBarUiModel) -> Unit) {
        // clicks are not handled by this view
    }

    public companion object {
        /**
         * Durations are in milliseconds. A title refresh takes two fades of 100 ms each.
         */
        internal const val DURATION_FADE = 100L
        internal const val DURATION_PROGRESS_ANIM = 800L
        internal const val ALPHA_VISIBLE = 1f
        internal const val ALPHA_INVISIBLE = 0f
    }
}
