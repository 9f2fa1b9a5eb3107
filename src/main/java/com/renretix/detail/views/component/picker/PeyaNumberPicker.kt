/*
 * A stepper view that holds an integer between a minimum and a maximum, with a value text between
 * minus and plus buttons. Construction inflates the layout, styles it from XML attributes, wires
 * both buttons through onUpdate and then shows the starting value. A click changes the value only
 * inside the bounds, refreshes the text and the button opacity, and reports the current value to
 * the listener even when it did not move.
 */
package com.renretix.detail.views.component.picker

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import com.renretix.detail.R
import com.renretix.detail.databinding.LayoutCustomNumberPickerBinding

class PeyaNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var viewBinding: LayoutCustomNumberPickerBinding
    private var customClickCallback: NumberPickerOnChangeListener? = null
    private var minimum = 1
    private var maximum = 50
    /**
     * Backing value. setCurrentValue, setMax and setMin store it without checking the bounds; only
     * the click path checks them.
     */
    private var _currentValue = 1
    val text: TextView get() = viewBinding.textCurrentValue
    val buttonPlus: ImageView get() = viewBinding.buttonPlus
    val buttonMinus: ImageView get() = viewBinding.buttonMinus
    val currentValue: Int get() = _currentValue

    init {
        initView(attrs)
    }

    /**
     * A button at its bound is dimmed to 0.2 alpha; otherwise it is fully opaque.
     */
    private fun applyAlpha(iv: ImageButton, applyAlphaNeeded: Boolean) {
        iv.alpha = if (applyAlphaNeeded) ALPHA_02F else ALPHA_1F
    }

    private fun initView(attrs: AttributeSet?) {
        viewBinding = LayoutCustomNumberPickerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        setAttr(attrs)

        viewBinding.buttonPlus.setOnClickListener {
            // With maximum 50 and value 49, one click gives 50 and plus is then dimmed. Later
            // clicks keep 50 but still notify. "it" is the clicked button, reset to full alpha
            // before validateOpacity runs.
            onUpdate(_currentValue < maximum) {
                _currentValue++
                it.alpha = ALPHA_1F
            }
        }

        viewBinding.buttonMinus.setOnClickListener {
            onUpdate(_currentValue > minimum) {
                _currentValue--
                it.alpha = ALPHA_1F
            }
        }

        // Default initial value
        setCurrentValue(_currentValue)
    }

    /**
     * The block and the text refresh run only when the condition holds. The opacity check and the
     * listener call run in both cases.
     */
    private fun onUpdate(condition: Boolean, block: () -> Unit) {
        if (condition) {
            block()
            setValue(_currentValue)
        }
        validateOpacity()
        customClickCallback?.onValueChanged(currentValue)
    }

    private fun setAttr(attrs: AttributeSet?) {
        // A view created in code has no attributes, so no styling or sizing is applied.
        if (attrs != null) {
            val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.PeyaNumberPicker)

            // Shape
            val bgDrawable = attributes.getDrawable(
                R.styleable.PeyaNumberPicker_bgDrawable
            ) ?: ContextCompat.getDrawable(context, R.drawable.bg_number_picker_background)
            viewBinding.numberPickerRoot.background = bgDrawable

            // Font Color
            val fontColor = attributes.getColor(
                R.styleable.PeyaNumberPicker_fontColor,
                ContextCompat.getColor(context, R.color.deep_purple)
            )
            viewBinding.textCurrentValue.setTextColor(fontColor)

            // Buttons
            viewBinding.buttonMinus.setColorFilter(fontColor, PorterDuff.Mode.SRC_IN)
            viewBinding.buttonPlus.setColorFilter(fontColor, PorterDuff.Mode.SRC_IN)

            // Size picker
            val customHeight = attributes.getDimensionPixelSize(
                R.styleable.PeyaNumberPicker_customHeight,
                context.resources.getDimensionPixelOffset(R.dimen.height_custom_number_picker)
            )
            val customWidth = attributes.getDimensionPixelSize(
                R.styleable.PeyaNumberPicker_customWidth,
                context.resources.getDimensionPixelOffset(R.dimen.width_custom_number_picker)
            )
            // Changes the root's existing layout params, which inflating into this parent
            // provides, and assigns them back so the new size is used.
            viewBinding.numberPickerRoot.run {
                layoutParams = layoutParams.apply {
                    this.width = customWidth
                    this.height = customHeight
                }
            }

            // Recycled only after every attribute has been read.
            attributes.recycle()
        }
    }

    private fun setValue(value: Int) {
        viewBinding.textCurrentValue.text = value.toString()
    }

    /**
     * With validate false, the button alphas keep their previous state.
     */
    fun setCurrentValue(value: Int, validate: Boolean = true) {
        this._currentValue = value
        viewBinding.textCurrentValue.text = _currentValue.toString()
        if (validate) {
            validateOpacity()
        }
    }

    fun addNumberPickerOnChangeListener(callback: NumberPickerOnChangeListener?) {
        this.customClickCallback = callback
    }

    /**
     * value defaults to 0, so calling with only max also resets the current value to 0.
     */
    @JvmOverloads
    fun setMax(@IntRange(from = 0) value: Int = 0, max: Int) {
        this._currentValue = value
        this.maximum = max
        setValue(value)
        validateOpacity()
    }

    @JvmOverloads
    fun setMin(@IntRange(from = 0) value: Int = 0, @IntRange(from = 0) min: Int) {
        this._currentValue = value
        this.minimum = min
        setValue(value)
        validateOpacity()
    }

    /**
     * Dimming uses equality. With minimum 1 and value 0, minus stays opaque, yet a click changes
     * nothing because 0 > 1 is false.
     */
    private fun validateOpacity() {
        applyAlpha(viewBinding.buttonMinus, _currentValue == minimum)
        applyAlpha(viewBinding.buttonPlus, _currentValue == maximum)
    }

    interface NumberPickerOnChangeListener {
        fun onValueChanged(value: Int)
    }

    companion object {
        private const val ALPHA_02F = 0.2F
        private const val ALPHA_1F = 1F
    }
}
