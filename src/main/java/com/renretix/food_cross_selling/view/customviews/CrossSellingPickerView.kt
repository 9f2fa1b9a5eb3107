/*
 * A quantity control for one cross-selling product that swaps between an add button, a counter
 * bubble and an expanding number picker. Taps open the picker. Value changes are debounced on a
 * shared handler: after two seconds without input, the last value is written into the model and
 * reported through the callback, and the picker collapses. bind must run before any user
 * interaction, because the model is read from every click and picker callback.
 */
package com.renretix.food_cross_selling.view.customviews

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setInvisible
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaNumberPicker
import com.renretix.food_cross_selling.R
import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingAction
import com.renretix.food_cross_selling.databinding.CrossSellingPickerViewBinding
import com.renretix.food_cross_selling.view.uimodels.CrossSellingPickerUIModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CrossSellingPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_CrossSellingPickerView(context, attrs, defStyleAttr),
    PeyaNumberPicker.OnNumberChangedListener, PeyaNumberPicker.OnRemoveClickListener {

    /**
     * Set only by bind; reading it before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var model: CrossSellingPickerUIModel

    private val binding = CrossSellingPickerViewBinding.inflate(LayoutInflater.from(context))

    private var onAction: (CrossSellingAction) -> Unit = {}

    /**
     * A single handler is shared by the open, change and remove paths, and each clears pending
     * callbacks first, so at most one delayed close or commit is queued.
     */
    private var handlerTimer = Handler()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(binding.root)
        setupNumberPicker()
        setViewsTriggers()
    }

    private fun closeAnimation(limitWarningShown: Boolean) {
        // With the limit warning on, the picker stays open so the warning remains visible.
        if (!limitWarningShown) {
            binding.numberPicker.startAnimation(
                AnimationUtils.loadAnimation(
                    binding.root.context,
                    R.anim.xs_picker_animation_out,
                ),
            )
            binding.numberPicker.setGone()
            refreshView()
        }
    }

    private fun openAnimation() {

        binding.numberPicker.setVisible()
        binding.numberPicker.setCurrentValue(model.amount)
        binding.numberPicker.startAnimation(
            AnimationUtils.loadAnimation(
                binding.root.context,
                R.anim.xs_picker_animation_in,
            ),
        )
        binding.bubbleCounterContainer.setInvisible()

        // Cancels an earlier scheduled close, so each tap restarts the two-second timer.
        handlerTimer.removeCallbacksAndMessages(null)

        handlerTimer.postDelayed(
            {
                closeAnimation(false)
            },
            DELAY,
        )
    }

    private fun refreshView() {
        // An amount of 0 shows the add button; an amount of 3 shows the counter reading "3".
        if (model.amount == ZERO) {
            binding.bubbleAddButton.setVisible()
            binding.bubbleCounterContainer.setInvisible()
        } else {
            binding.bubbleAddButton.setInvisible()
            binding.bubbleCounterContainer.setVisible()
            binding.bubbleCounter.text = model.amount.toString()
        }
    }

    private fun setViewsTriggers() {
        binding.bubbleAddButton.setOnClickListener {
            binding.numberPicker.setVisible()
            // A null maxQuantity means no upper bound.
            binding.numberPicker.setMax(model.maxQuantity ?: Int.MAX_VALUE)
            binding.bubbleAddButton.setInvisible()

            // Starting from zero, this sets the picker to 0 and then fires the plus button's click
            // listener.
            if (model.amount == ZERO) {
                binding.numberPicker.setCurrentValue(ZERO)
                binding.numberPicker.buttonPlus.callOnClick()
            }
            onAction(CrossSellingAction.AddButtonClicked)
        }

        binding.bubbleCounterContainer.setOnClickListener {
            openAnimation()
        }
    }

    private fun setupNumberPicker() {
        // The picker never goes below 1; an amount of zero comes only from onRemoveIconClick.
        binding.numberPicker.setMin(1)
        binding.numberPicker.setNumberPickerOnChangeListener(this)
        binding.numberPicker.setNumberPickerRemoveClickListener(this)
    }

    /**
     * Does not refresh the views itself.
     */
    fun bind(model: CrossSellingPickerUIModel, onAction: (CrossSellingAction) -> Unit) {
        this.model = model
        this.onAction = onAction
    }

    override fun onRemoveIconClick() {
        // Cancelling first stops a queued commit from overwriting the zero amount.
        handlerTimer.removeCallbacksAndMessages(null)
        model.amount = ZERO
        onAction(CrossSellingAction.DeleteProduct)
        closeAnimation(false)
        refreshView()
    }

    override fun onValueChanged(value: Int) {
        handlerTimer.removeCallbacksAndMessages(null)

        // The warning is on only at exactly the maximum: with max 5, value 5 sends (true, 5) and
        // value 4 sends (false, 0). A null max never matches, so the warning is cleared.
        if (value != model.maxQuantity) {
            onAction(CrossSellingAction.ShowLimitWarning(false, 0))
        } else {
            model.maxQuantity?.let { maxQuantity ->
                onAction(CrossSellingAction.ShowLimitWarning(true, maxQuantity.toInt()))
            }
        }

        // Only the last value within the delay window is committed and reported.
        handlerTimer.postDelayed(
            {
                if (value != model.amount) {
                    model.amount = value
                }
                onAction(CrossSellingAction.OnPickerValueChange(value))
                // At the maximum, closeAnimation(true) does nothing, so the picker stays open.
                closeAnimation((value == model.maxQuantity))
            },
            DELAY,
        )
    }

    companion object {
        /**
         * Milliseconds of inactivity before committing and collapsing.
         */
        private const val DELAY = 2000L
        private const val ZERO = 0
    }
}
