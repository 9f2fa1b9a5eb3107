/*
 * Provides an order button with a title, a count and a description, and animates changes to the
 * count and the description. setValues drives the updates: the count is set and scaled up, while
 * the description slides out. When that slide ends, its listener calls showDescriptionText, which
 * slides the new text in. A harmonization XML flag swaps the text styles and background once, at
 * construction. showProgress and hideProgress switch taps and the visibility of the count and
 * description, and the title stays visible throughout.
 */
package com.renretix.baseui.components.views.buttonanimator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.renretix.baseui.R
import com.renretix.baseui.databinding.SeeOrderButtonBinding

class CustomViewButtonAnimator : LinearLayout {
    /**
     * Each animation is loaded once per view and reused, so later calls reassign the same
     * Animation object instead of creating a new one.
     */
    private val slideUpIn = AnimationUtils.loadAnimation(context, R.anim.slide_up_in)
    private val slideUpOut = AnimationUtils.loadAnimation(context, R.anim.slide_up_out)
    private val scaleUp = AnimationUtils.loadAnimation(context, R.anim.scale_up)

    private val binding: SeeOrderButtonBinding
    private var title: String? = null
    private var showLoader = false
    private var harmonization: Boolean = false
    private var attrs: AttributeSet?

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs) {
        val layoutInflater = LayoutInflater.from(context)
        // Passing attachToParent as true adds the inflated layout as a child of this LinearLayout.
        binding = SeeOrderButtonBinding.inflate(
            layoutInflater,
            this,
            true,
        )
        this.attrs = attrs

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CustomViewButtonAnimator, 0, 0
        )

        // getString returns null when button_text is not set, so the title starts empty.
        title =
            typedArray.getString(R.styleable.CustomViewButtonAnimator_button_text)
        harmonization = typedArray.getBoolean(
            R.styleable.CustomViewButtonAnimator_CustomViewButtonAnimatorHarmonization,
            false
        )
        typedArray.recycle()

        binding.textSeeOrderTitle.text = title

        // Applied only here, so styles set by the flag stay in place after later setTitle or
        // setValues calls.
        applyHarmonizationIfApply(harmonization)
    }

    private fun applyHarmonizationIfApply(harmonizationApply: Boolean) {
        if (harmonizationApply) {
            binding.textSeeOrderTitle.letterSpacing = -0.01f
            binding.textSeeOrderValue.setTextAppearance(R.style.SegmaCenter12PxRegularWhite)
            binding.textSeeOrderTitle.setTextAppearance(R.style.SegmaCenter16PxBoldWhite)
            binding.textSeeOrderDescription.setTextAppearance(R.style.SegmaRight14PxBoldWhite)
            binding.layoutSeeOrderButton.background =
                ContextCompat.getDrawable(context, R.drawable.fc_button_primary_background_harmonization)
        }
    }

    fun showDescriptionText(text: String) {
        binding.textSeeOrderDescription.run {
            // When reached from the slide-out's end callback, the current animation is slideUpOut.
            // Clearing its listener stops it from calling back into this method again.
            animation?.setAnimationListener(null)
            animation = slideUpIn
            this.text = text
            animation.start()
        }
    }

    fun setIncrementDescription(value: String) {
        binding.textSeeOrderDescription.run {
            animation = slideUpOut
            // slideUpOut is shared, so this listener replaces the one from any earlier call, and
            // the end callback shows the value passed most recently.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    showDescriptionText(value)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            animation.start()
        }
    }

    fun setIncrementValue(value: Int?) {
        binding.textSeeOrderValue.run {
            // A null quantity is shown as the text "null".
            text = value.toString()
            animation = scaleUp
            animation.start()
        }
    }

    fun setTitle(titleToShow: String) {
        title = titleToShow
        binding.textSeeOrderTitle.text = title
    }

    /** Shows the order's product count and its total (the description beside the title). */
    fun setValues(quantity: Int?, text: String?) {
        setIncrementValue(quantity)
        // A null text becomes an empty string, so the description slides in blank.
        setIncrementDescription(text.orEmpty())
    }

    /**
     * While the screen prepares the cart the button waits: it takes no taps and its count and total are hidden
     * until [hideProgress].
     */
    fun showProgress() {
        showLoader = true
        // Using INVISIBLE rather than GONE keeps the space of the count and description, so the
        // title does not move.
        isEnabled = false
        binding.textSeeOrderValue.visibility = INVISIBLE
        binding.textSeeOrderDescription.visibility = INVISIBLE
    }

    fun hideProgress() {
        // Reverses showProgress: taps are accepted again and the count and description reappear
        // with their last values.
        showLoader = false
        isEnabled = true
        binding.textSeeOrderValue.visibility = VISIBLE
        binding.textSeeOrderDescription.visibility = VISIBLE
    }
}
