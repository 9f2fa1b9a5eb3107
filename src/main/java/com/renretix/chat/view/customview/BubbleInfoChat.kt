package com.renretix.chat.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.chat.R

@BindingMethods(
    BindingMethod(
        attribute = "app:changeNumber",
        method = "changeNumber",
        type = BubbleInfoChat::class
    )
)
class BubbleInfoChat : ConstraintLayout {

    companion object {
        private const val MAX_NUMBER = 5
        private const val MIN_NUMBER = 0
        private const val NO_CHAT = -1
        private const val PLUS_SYMBOL = "+"
        private const val ANIMATION_PIVOT_X = 0.5f
        private const val ANIMATION_PIVOT_Y = 0.5f
        private const val ANIMATION_MIN_SCALE = 0.0f
        private const val ANIMATION_MAX_SCALE = 1.0f
        private const val ANIMATION_DURATION = 300L
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun animateHideTextInfo() {
        val tvNumber = findViewById<TextView>(R.id.tvNumber)
        if (tvNumber.visibility == View.VISIBLE) {
            val scaleAnimation = ScaleAnimation(
                ANIMATION_MAX_SCALE, ANIMATION_MIN_SCALE,
                ANIMATION_MAX_SCALE, ANIMATION_MIN_SCALE,
                Animation.RELATIVE_TO_SELF, ANIMATION_PIVOT_X, Animation.RELATIVE_TO_SELF, ANIMATION_PIVOT_Y
            ).apply {
                duration = ANIMATION_DURATION
                interpolator = OvershootInterpolator()
            }
            val listener = object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    findViewById<TextView>(R.id.tvNumber).apply {
                        visibility = View.GONE
                    }
                }

                override fun onAnimationStart(animation: Animation?) {}
            }
            scaleAnimation.setAnimationListener(listener)
            findViewById<TextView>(R.id.tvNumber).startAnimation(scaleAnimation)
        }
    }

    private fun animateShowTextInfo() {
        val tvNumber = findViewById<TextView>(R.id.tvNumber)
        if (tvNumber.visibility == View.GONE) {
            tvNumber.visibility = View.VISIBLE
            val scaleAnimation = ScaleAnimation(
                ANIMATION_MIN_SCALE, ANIMATION_MAX_SCALE,
                ANIMATION_MIN_SCALE, ANIMATION_MAX_SCALE,
                Animation.RELATIVE_TO_SELF,
                ANIMATION_PIVOT_X,
                Animation.RELATIVE_TO_SELF,
                ANIMATION_PIVOT_Y
            ).apply {
                duration = ANIMATION_DURATION
                interpolator = OvershootInterpolator()
            }
            findViewById<TextView>(R.id.tvNumber).startAnimation(scaleAnimation)
        }
    }

    private fun hideBubble() {
        val ivUser = findViewById<ImageView>(R.id.ivUser)
        ivUser.setGone()
    }

    private fun hideProgress() {
        val ivLoader = findViewById<ProgressBar>(R.id.ivLoader)
        ivLoader.setGone()
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        View.inflate(context, R.layout.bubble_chat, this)
    }

    private fun showBubble() {
        val ivUser = findViewById<ImageView>(R.id.ivUser)
        ivUser.setVisible()
    }

    @SuppressLint("SetTextI18n")
    fun changeNumber(number: Int?) {
        when (number) {
            null -> {}
            MIN_NUMBER -> {
                hideProgress()
                showBubble()
                animateHideTextInfo()
            }
            in (MIN_NUMBER + 1)..MAX_NUMBER -> {
                hideProgress()
                showBubble()
                animateShowTextInfo()
                val tvNumber = findViewById<TextView>(R.id.tvNumber)
                tvNumber.text = number.toString()
            }
            NO_CHAT -> {
                hideProgress()
                showBubble()
            }
            else -> {
                hideProgress()
                showBubble()
                animateShowTextInfo()
                val tvNumber = findViewById<TextView>(R.id.tvNumber)
                tvNumber.text = PLUS_SYMBOL + MAX_NUMBER
            }
        }
    }

    fun showProgress(isEnable: Boolean) {
        if (isEnable.not()) {
            showBubble()
            hideProgress()
        } else {
            showProgress()
            hideBubble()
        }
    }

    private fun showProgress() {
        val ivLoader = findViewById<ProgressBar>(R.id.ivLoader)
        ivLoader.setVisible()
    }
}
