/*
 * Custom ConstraintLayout that shows a checkout button label and can change it with a two-step
 * slide animation. setButtonText drops null or unchanged text, then either sets the label directly
 * or calls animateView, which slides the old text out; when that animation ends, animationFinish
 * slides the new text in and writes it. Clicks on the inflated layout2 view are forwarded to the
 * listener given to setButtonListener.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.price

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.PeyaCheckoutAnimatedButtonBinding
import com.renretix.models.extensions.empty

class PeyaCheckoutAnimatedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    val binding: PeyaCheckoutAnimatedButtonBinding =
        PeyaCheckoutAnimatedButtonBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Last text accepted by setButtonText, compared to skip repeated updates; it is set before any
     * animation ends, so a repeat call with the same text during the slide does nothing.
     */
    private var currentDescription: String = String.empty()

    init {
        addView(binding.root)
    }

    /**
     * @param animate: determines if the button has to show the animation or not
     */
    fun setButtonText(buttonText: String?, animate: Boolean = false) {
        buttonText?.let {
            if (currentDescription != it) {
                currentDescription = it
                if (animate) {
                    animateView(it)
                } else {
                    binding.textButton.text = it
                }
            }
        }
    }

    fun animateView(buttonText: String) {
        with(binding) {
            // Detaching the listener from an animation that is still running keeps its end
            // callback from writing an older label over the new one.
            if (textButton.animation != null) {
                textButton.animation.setAnimationListener(null)
            }

            val anim =
                AnimationUtils.loadAnimation(textButton.context, R.anim.slide_up_out)
            anim.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        animationFinish(buttonText)
                    }
                })
            textButton.animation = anim
            textButton.requestLayout()
            textButton.animation.start()
        }
    }

    fun animationFinish(buttonText: String) {
        with(binding) {
            // The text is set right after the slide-in starts, so the new label is what animates
            // into view.
            textButton.animation =
                AnimationUtils.loadAnimation(textButton.context, R.anim.slide_up_in)
            textButton.animation.setAnimationListener(null)
            textButton.animation.start()
            textButton.text = buttonText
        }
    }

    fun setButtonListener(listener: View.OnClickListener) {
        binding.layout2.setOnClickListener { view: View? -> listener.onClick(view) }
    }
}
