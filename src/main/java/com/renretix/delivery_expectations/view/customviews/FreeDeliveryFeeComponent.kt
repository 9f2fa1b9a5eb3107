package com.renretix.delivery_expectations.view.customviews

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.layout.s_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cart.CartEvents
import com.renretix.baseui.extensions.OnAnimationEndListener
import com.renretix.baseui.extensions.hide
import com.renretix.baseui.extensions.show
import com.renretix.delivery_expectations.businesslogic.entities.FreeDeliveryFeeState
import com.renretix.delivery_expectations.businesslogic.viewmodels.FreeDeliveryFeeViewModel
import com.renretix.delivery_expectations.businesslogic.viewmodels.FreeDeliveryFeeViewState
import com.renretix.delivery_expectations.view.extensions.OwnerProducer
import com.renretix.delivery_expectations.view.extensions.StoreProducer
import com.renretix.delivery_expectations.view.extensions.createViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import databinding.FreeDeliveryFeeComponentBinding
import models.FreeDeliveryFeeRenderModel
import com.renretix.R
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * Custom view that shows progress toward free delivery; it is hidden when the view model reports
 * Hidden or an unhandled state.
 */
@SuppressLint("ViewConstructor")
@AndroidEntryPoint
class FreeDeliveryFeeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The view model is scoped to the hosting FragmentActivity's store, so every instance in that
     * activity shares it.
     */
    private val viewModel: FreeDeliveryFeeViewModel by createViewModelLazy(
        FreeDeliveryFeeViewModel::class,
        StoreProducer(OwnerProducer(this))
    )

    /**
     * Emits true after a successful render and the Hidden state's flag otherwise, so callers can
     * react to visibility.
     */
    private val _viewShown = MutableLiveData<Boolean>()
    val viewShown: LiveData<Boolean>
        get() = _viewShown

    private val binding: FreeDeliveryFeeComponentBinding =
        FreeDeliveryFeeComponentBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Last price shown, used as the start value of the next price animation; it starts at 0.0, so
     * the first render counts up from zero.
     */
    private var currentPrice: Double = 0.0
    /**
     * Prints at most one decimal, e.g. 12.0 becomes "12" and 12.34 becomes "12.3".
     */
    private val format = DecimalFormat("0.#")

    @Inject
    lateinit var cartEvents: CartEvents

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Observing in init requires the resolved context to be a LifecycleOwner, otherwise the
        // cast throws.
        viewModel.viewState
            .observe(s_2.i(context) as LifecycleOwner) { state ->
                when (state) {
                    is FreeDeliveryFeeViewState.Success -> {
                        render(state.model)
                        _viewShown.value = true
                    }
                    is FreeDeliveryFeeViewState.Hidden -> {
                        binding.container.hide()
                        _viewShown.value = state.shown
                    }
                }
            }

        // The bar runs from 0 to 100, so the progress values given are treated as percentages.
        binding.progressBar.run {
            max = MAX_PERCENTAGE
            progress = INIT_PROGRESS
        }

        // Inflated with attachToRoot false, so the root must be added here to appear.
        addView(binding.root)
    }

    private fun render(state: FreeDeliveryFeeRenderModel) {
        binding.container.show()
        binding.title.text = state.content.text
        when (state.state) {
            FreeDeliveryFeeState.INCOMPLETE -> {
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.night_blue_1))
                // Fades the bar in over 300 ms and keeps it visible once the fade ends.
                binding.progressBar.startAnimation(
                    AlphaAnimation(0f, 1f).run {
                        duration = HIDE_ANIM_VALUE
                        fillAfter = true
                        setAnimationListener(
                            OnAnimationEndListener {
                                binding.progressBar.show()
                            }
                        )
                        this
                    }
                )
                // Animates from the bar's current progress to the target, not from zero.
                ObjectAnimator.ofInt(binding.progressBar, "progress", state.content.progress)
                    .setDuration(DURATION_ANIM).start()

                // Animate the price shown in the title from the previous value to the new one
                val prevPrice = currentPrice
                val newPrice = state.content.price
                val title = state.content.text
                // Each frame swaps the placeholder for the formatted value; a title without the
                // placeholder stays unchanged.
                ValueAnimator.ofFloat(prevPrice.toFloat(), newPrice.toFloat()).apply {
                    duration = DURATION_ANIM
                    addUpdateListener { animation ->
                        binding.title.text = title.replace(
                            TITLE_DIVISOR,
                            format.format(animation.animatedValue)
                        )
                    }
                }.start()
                // Saved right away rather than when the animation ends, so a render arriving
                // mid-animation starts from the new target.
                currentPrice = newPrice

            }
            // The complete state only recolours the title and fills the bar; the text keeps the
            // placeholder unreplaced.
            FreeDeliveryFeeState.COMPLETE -> {
                binding.title.setTextColor(
                    ContextCompat.getColor(context, R.color.fenix_lime_darker_2)
                )
                ObjectAnimator.ofInt(binding.progressBar, "progress", state.content.progress)
                    .setDuration(DURATION_ANIM).start()
            }
            else -> binding.container.hide()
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
