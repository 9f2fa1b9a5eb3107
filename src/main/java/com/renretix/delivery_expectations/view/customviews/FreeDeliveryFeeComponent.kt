package com.renretix.delivery_expectations.view.customviews

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.R
import com.renretix.baseui.components.componentlifecycle.LifecycleOwnerDelegate
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.delivery_expectations.businesslogic.entities.FreeDeliveryFeeState
import com.renretix.delivery_expectations.businesslogic.viewmodels.FreeDeliveryFeeViewModel
import com.renretix.delivery_expectations.businesslogic.viewmodels.ViewInteraction
import com.renretix.delivery_expectations.databinding.FreeDeliveryFeeComponentBinding
import com.renretix.delivery_expectations.view.extensions.OwnerProducer
import com.renretix.delivery_expectations.view.uimodels.FreeDeliveryFeeUIModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.text.DecimalFormat

/**
 * Custom view that shows progress toward free delivery; it hides when the view model reports no status.
 */
@SuppressLint("ViewConstructor")
class FreeDeliveryFeeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The screen whose cart asks for the status (sent to the service as its screen name). */
    enum class ScreenName(val value: String) {
        SHOP_DETAIL("shop_detail")
    }

    /**
     * The view model is scoped to the hosting FragmentActivity's store (built by the feature's Koin module), so
     * every instance in that activity shares it.
     */
    private val viewModel: FreeDeliveryFeeViewModel by lazy { OwnerProducer(this).invoke().getViewModel() }

    /**
     * Emits true after a successful render and the hidden state's flag otherwise, so callers can react to
     * visibility.
     */
    private val _viewShown = MutableLiveData<Boolean>()
    val viewShown: LiveData<Boolean>
        get() = _viewShown

    private val binding: FreeDeliveryFeeComponentBinding =
        FreeDeliveryFeeComponentBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Last price shown, used as the start value of the next price animation; it starts at 0.0, so the first render
     * counts up from zero.
     */
    private var currentPrice: Double = 0.0

    /** Running price animation, if any, so a later render can stop it. */
    private var priceAnimator: ValueAnimator? = null

    /** Prints at most one decimal, e.g. 12.0 becomes "12" and 12.34 becomes "12.3". */
    private val format = DecimalFormat("0.#")

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The bar runs from 0 to 100, so the progress values given are treated as percentages.
        binding.progressBar.run {
            max = MAX_PERCENTAGE
            progress = INIT_PROGRESS
        }
        // Inflated with attachToRoot false, so the root must be added here to appear.
        addView(binding.root)
    }

    /** Starts the component for [vendorId]'s cart: it observes the view model and asks for the status. */
    fun initComponent(vendorId: String, screenName: ScreenName) {
        val owner: LifecycleOwner = LifecycleOwnerDelegate(context).lifecycleOwner
        viewModel.viewInteraction.removeObservers(owner)
        viewModel.viewInteraction.observe(owner) { interaction ->
            when (interaction) {
                is ViewInteraction.UpdateView -> {
                    render(interaction.data)
                    _viewShown.value = true
                }
                is ViewInteraction.HideView -> {
                    binding.container.setGone()
                    _viewShown.value = interaction.isFlagEnabled
                }
            }
        }
        viewModel.setVendor(vendorId, screenName.value)
    }

    private fun render(model: FreeDeliveryFeeUIModel) {
        binding.container.setVisible()
        priceAnimator?.cancel()
        priceAnimator = null
        binding.textTitle.text = model.data.text
        when (model.type) {
            FreeDeliveryFeeState.INCOMPLETE -> {
                binding.textTitle.setTextColor(ContextCompat.getColor(context, R.color.night_blue_1))
                // Fades the bar in over 300 ms and keeps it visible once the fade ends.
                binding.progressBar.startAnimation(
                    AlphaAnimation(0f, 1f).apply {
                        duration = HIDE_ANIM_VALUE
                        fillAfter = true
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) = Unit
                            override fun onAnimationRepeat(animation: Animation?) = Unit
                            override fun onAnimationEnd(animation: Animation?) {
                                binding.progressBar.setVisible()
                            }
                        })
                    }
                )
                // Animates from the bar's current progress to the target, not from zero.
                ObjectAnimator.ofInt(binding.progressBar, "progress", model.data.progress)
                    .setDuration(DURATION_ANIM).start()

                // Animate the price shown in the title from the previous value to the new one
                val prevPrice = currentPrice
                val newPrice = model.data.reminingAmount
                val title = model.data.text
                // Each frame swaps the placeholder for the formatted value; a title without the placeholder stays
                // unchanged.
                priceAnimator = ValueAnimator.ofFloat(prevPrice.toFloat(), newPrice.toFloat()).apply {
                    duration = DURATION_ANIM
                    addUpdateListener { animation ->
                        binding.textTitle.text = title.replace(TITLE_DIVISOR, format.format(animation.animatedValue))
                    }
                }
                priceAnimator?.start()
                // Saved right away rather than when the animation ends, so a render arriving mid-animation starts
                // from the new target.
                currentPrice = newPrice
            }
            // The complete state only recolours the title and fills the bar.
            FreeDeliveryFeeState.COMPLETE -> {
                binding.textTitle.setTextColor(ContextCompat.getColor(context, R.color.fenix_lime_darker_2))
                ObjectAnimator.ofInt(binding.progressBar, "progress", model.data.progress)
                    .setDuration(DURATION_ANIM).start()
            }
            else -> binding.container.setGone()
        }
    }

    companion object {
        const val HIDE_ANIM_VALUE = 300L
        const val DURATION_ANIM = 1000L

        // Placeholder in the title text that is replaced by the animated price
        const val TITLE_DIVISOR = "%@"
        const val MAX_PERCENTAGE = 100
        const val INIT_PROGRESS = 0
    }
}
