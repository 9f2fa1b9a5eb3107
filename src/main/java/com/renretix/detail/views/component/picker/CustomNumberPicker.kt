package com.renretix.detail.views.component.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.renretix.detail.databinding.LayoutCustomNumberPickerBinding

@Deprecated("Legacy component")
internal class CustomNumberPicker @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private lateinit var viewBinding: LayoutCustomNumberPickerBinding

    private var customClickCallback: CustomClickCallback? = null
    val actualValueTextView: TextView get() = viewBinding.textCurrentValue
    val minus: ImageView get() = viewBinding.buttonMinus
    val plus: ImageView get() = viewBinding.buttonPlus

    private var minimum = 1
    private var maximum = 50
    var actualValue = 1
        private set

    init {
        initView()
    }

    private fun initView() {
        viewBinding = LayoutCustomNumberPickerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

        plus.setOnClickListener {
            // The plus click both guards the upper bound and reports the result; when the value is
            // already at maximum it stays unchanged and the callback gets NONE instead of MAX.
            val maxRange = actualValue < maximum
            if (maxRange) {
                actualValue++
                setText(actualValue.toString())
                plus.alpha = ALPHA_1F
            }
            // Runs on every click, even when nothing changed, so both button alphas always match
            // the current value.
            validateOpacity()
            customClickCallback?.onValueChanged(
                actualValue,
                if (maxRange)
                    TypeOfPicker.MAX
                else
                    TypeOfPicker.NONE
            )
        }
        minus.setOnClickListener {
            // At the minimum the value stays unchanged and the callback still fires, with NONE
            // rather than MIN.
            val minRange = actualValue > minimum
            if (minRange) {
                actualValue--
                setText(actualValue.toString())
            }
            validateOpacity()
            customClickCallback?.onValueChanged(
                actualValue,
                if (minRange)
                    TypeOfPicker.MIN
                else
                    TypeOfPicker.NONE
            )
        }

        validateOpacity()
    }

    private fun setAlpha(iv: ImageView, targetValue: Int) {
        // Dimming is exact equality: a value set outside the bounds (for example 60 with maximum
        // 50) leaves both buttons at full opacity.
        iv.alpha = if (actualValue == targetValue) ALPHA_02F else ALPHA_1F
    }

    /**
     * Initiates number picker
     * @param actualValue first number that will be shown
     */
    fun initNumberPicker(actualValue: Int, callback: CustomClickCallback?) {
        // No clamping here; the value is stored as given, even below minimum or above maximum.
        this.actualValue = actualValue
        customClickCallback = callback
        setText(actualValue.toString())
        validateOpacity()
    }

    /**
     * Sets OnClickListener for user interaction
     */
    fun setCustomClickListener(onClickListener: OnClickListener?) {
        // Replaces the plus and minus listeners set in initView, so after this call clicks no
        // longer change the value or reach the callback.
        minus.setOnClickListener(onClickListener)
        plus.setOnClickListener(onClickListener)
    }

    /**
     * Sets the actual value in the text view
     * @param value new text
     */
    private fun setText(value: String) {
        actualValueTextView.text = value
    }

    /**
     * Sets minimum value - Default is 1
     * @param value new minimum value
     */
    fun setMinimum(value: Int) {
        // Does not refresh opacity; the minus dimming reflects the new minimum only after the next
        // click or init call.
        minimum = value
    }

    /**
     * Initiates number picker
     * @param maximum, maximum number that will be allowed
     * @param actualValue first number that will be shown
     * @param callback the callback when the value is changed
     */
    fun initNumberPicker(maximum: Int, actualValue: Int, callback: CustomClickCallback?) {
        // Unlike the one-argument overload, this also replaces the maximum before opacity is
        // recomputed.
        this.maximum = maximum
        this.actualValueTextView.text = actualValue.toString()
        this.customClickCallback = callback
        this.actualValue = actualValue
        validateOpacity()
    }

    /**
     * Decreases the opacity of the buttons when the value reaches the minimum or maximum
     */
    private fun validateOpacity() {
        setAlpha(minus, minimum)
        setAlpha(plus, maximum)
    }


    /**
     * Called after every plus or minus click, whether or not the value moved.
     */
    interface CustomClickCallback {
        fun onValueChanged(value: Int, type: TypeOfPicker?)
    }

    enum class TypeOfPicker {
        MAX, MIN, NONE
    }

    companion object {
        private const val ALPHA_02F = 0.2F
        private const val ALPHA_1F = 1F
    }
}
