/*
 * A compound button view that inflates its own layout and animates two counters when setValues
 * passes in a new amount and total price. The amount text is set at once and then scaled up. The
 * total price text first slides out, and only when that animation ends does animationFinish set
 * the new text and slide it back in. The three animations are loaded once per view and reused on
 * every update.
 */
package com.renretix.food_commons.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.annotation.DimenRes
import androidx.annotation.StringRes

import com.renretix.food_commons.databinding.LayoutAddOrderButtonBinding
import com.renretix.food_commons.view.uimodels.AddToMyOrderUIModel

class AddToMyOrderButton : LinearLayout {

    private val binding: LayoutAddOrderButtonBinding
    /**
     * Property initializers run after the LinearLayout super constructor, so context is already
     * available for loading the animations.
     */
    private val slideUpIn =
        AnimationUtils.loadAnimation(context, com.renretix.baseui.R.anim.slide_up_in)
    private val slideUpOut =
        AnimationUtils.loadAnimation(context, com.renretix.baseui.R.anim.slide_up_out)
    private val scaleUp = AnimationUtils.loadAnimation(context, com.renretix.baseui.R.anim.scale_up)

    /**
     * Both constructors inflate with attachToRoot true, so the layout's views become children of
     * this LinearLayout.
     */
    constructor(context: Context) : super(context) {
        binding =
            LayoutAddOrderButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            LayoutAddOrderButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setIncrementTotalPrice(totalPrice: String?) = with(binding.textViewIncrementTotalPrice) {
        animation = slideUpOut
        // The new total is captured in this listener and applied only in onAnimationEnd, so the
        // old text stays visible while it slides out.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                animationFinish(totalPrice)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        animation.start()
    }

    fun setIncrementAmount(value: Int?) = with(binding.textViewIncrementAmount) {
        text = value.toString()
        animation = scaleUp
        animation.start()
    }

    fun animationFinish(value: String?) = with(binding.textViewIncrementTotalPrice) {
        // The listener is cleared on the slide-out animation before switching to slide-in.
        animation.setAnimationListener(null)
        animation = slideUpIn
        text = value
        animation.start()
    }

    fun setMinHeight(@DimenRes minHeight: Int) {
        // The resource lookup and assignment are posted to the container's message queue rather
        // than run immediately.
        binding.container.post {
            binding.container.minHeight = context.resources.getDimensionPixelSize(minHeight)
        }
    }

    fun setText(@StringRes stringResId: Int) {
        binding.textViewButtonText.setText(stringResId)
    }

    /**
     * The amount animation starts first; the price text changes later, when its slide-out ends.
     */
    fun setValues(model: AddToMyOrderUIModel) {
        setIncrementAmount(model.amount)
        setIncrementTotalPrice(model.totalPrice)
    }
}
