/*
 * Shows a counter with minus and plus buttons that step an integer between a minimum and a
 * maximum, and reports each change. A click goes to increment or decrement, then through
 * applyChange. That updates the text and sends OnUpdateItem on pickerEvents right away. It also
 * posts to pickerState and calls the immediate listener. A task started through launchTask in init
 * watches pickerState with a 300 ms debounce and passes each settled value to the debounced
 * listener. Calling the public setCurrentValue only redraws and notifies no one. When enabled, the
 * minus button shows a remove icon at the minimum and sends RemoveClicked instead of stepping
 * down.
 */
package com.renretix.baseui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.asFlow
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renretix.commons.util.functions.launchTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

import com.renretix.baseui.R

class PeyaNumberPicker constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each view is looked up on first access, which in init happens after the layout is inflated,
     * so nothing may read these views before that inflate.
     */
    private val buttonIncrement by lazy { findViewById<ImageButton>(R.id.button_increment) }
    private val buttonDecrement by lazy { findViewById<ImageButton>(R.id.button_decrement) }
    private val textCurrentValue by lazy { findViewById<TextView>(R.id.text_current_value) }
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.progress_bar) }

    /**
     * These bounds only limit button clicks; setCurrentValue and setMin/setMax never clamp
     * _currentValue into them.
     */
    private var minimum = 1
    private var maximum = 50
    /**
     * Gates click handling separately from isEnabled: while false, clicks still arrive but change
     * nothing, and both buttons are drawn dimmed.
     */
    private var buttonsEnabled = true
    private var _currentValue = 1
    private var customClickCallback: OnNumberChangedListener? = null
    private var debouncedNumberChangedCallback: OnNumberChangedListener? = null

    /**
     * Each assignment swaps the whole background drawable, so setting it replaces any background
     * set before, including the bgDrawable attribute.
     */
    var harmonization: Boolean = false
        set(value) {
            field = value
            background = ContextCompat.getDrawable(
                context,
                if (value) R.drawable.bg_peya_number_picker_harmonization else R.drawable.bg_peya_number_picker
            )
            drawableStateChanged()
        }

    private var onMaxQuantityListener: OnMaxQuantityListener? = null

    private var progressBarShow: Boolean = false
    private var removeClickListener: OnRemoveClickListener? = null
    /**
     * Records whether the minus button is currently drawing the remove icon; decrement reads it to
     * choose between removing and stepping down.
     */
    private var removeIconShown: Boolean = false
    private var enableRemoveIcon: Boolean = false
    private var removeIcon = R.drawable.ic_trash_icon

    val currentValue: Int get() = _currentValue
    val buttonPlus: ImageButton get() = buttonIncrement
    val buttonMinus: ImageButton get() = buttonDecrement
    val text: TextView get() = textCurrentValue

    // region PickerEvent
    sealed class PickerEvent {
        data class OnUpdateItem(val value: Int) : PickerEvent()
        object RemoveClicked : PickerEvent()
    }

    /**
     * Written with setValue, so clicks must be handled on the main thread; _pickerState below uses
     * postValue and can take writes from any thread.
     */
    private val _pickerEvents = MutableLiveData<PickerEvent>()
    val pickerEvents: LiveData<PickerEvent> = _pickerEvents

    private val _pickerState = MutableLiveData<Int>()
    val pickerState: LiveData<Int> = _pickerState
    // endregion

    interface OnMaxQuantityListener {
        fun onMaxQuantityReached()
    }

    interface OnNumberChangedListener {
        fun onValueChanged(amount: Int)
    }

    interface OnRemoveClickListener {
        fun onRemoveIconClick()
    }

    companion object {
        private const val ALPHA_02F = 0.2f
        private const val ALPHA_1F = 1f

        private const val DEBOUNCE_MILLISECONDS = 300L

        private fun PeyaNumberPicker.setCurrentValue(value: Int) { _currentValue = value }
        /**
         * For example, with maximum 50, a click at 49 moves to 50 and notifies the listeners. A
         * click at 50 changes nothing and calls onMaxQuantityReached, once per such click.
         */
        private fun PeyaNumberPicker.increment() {
            if (buttonsEnabled) {
                val listenerAction = _currentValue < maximum
                applyChange({ setCurrentValue(readCurrentValue() + 1) }, listenerAction)
                if (!listenerAction) onMaxQuantityListener?.onMaxQuantityReached()
            }
        }

        /**
         * view is the clicked minus button; a successful step down sets its alpha back to full
         * before updateButtonAlpha recomputes it.
         */
        private fun PeyaNumberPicker.decrement(view: View) {
            if (buttonsEnabled) {
                // At minimum, with the remove icon showing, the minus button emits RemoveClicked
                // and leaves the value unchanged.
                if (_currentValue == minimum && removeIconShown) {
                    _pickerEvents.setValue(PickerEvent.RemoveClicked)
                    removeClickListener?.onRemoveIconClick()
                } else {
                    // At the minimum without the remove icon, nothing changes and no listener is
                    // called, but alpha and icon are still refreshed.
                    val listenerAction = _currentValue > minimum
                    applyChange({
                        setCurrentValue(readCurrentValue() - 1)
                        view.alpha = ALPHA_1F
                    }, listenerAction)
                }
            }
        }

        private fun PeyaNumberPicker.readCurrentValue(): Int = _currentValue
        private fun PeyaNumberPicker.getPickerStateOf(): MutableLiveData<Int> = _pickerState
    }

    /**
     * The two-argument form passes 0 as defStyleAttr, so no default style attribute is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    init {

        // Inflation must come first: setAttr and the lazy view fields below all need the child
        // views to exist.
        LayoutInflater.from(context).inflate(R.layout.layout_peya_number_picker, this, true)

        // setAttr runs before the first updateRemoveIcon so that enableRemoveIcon is already
        // known. With the default value 1 equal to the default minimum, the icon can show at once.
        setAttr(attrs)

        buttonIncrement.setOnClickListener{ increment() }
        buttonDecrement.setOnClickListener{ this@PeyaNumberPicker.decrement(it) }

        setCurrentValue(_currentValue)
        setValue(_currentValue)
        updateButtonAlpha()
        updateRemoveIcon()

        // Rapid clicks such as 3, 4, 5 within 300 ms reach the debounced listener only as 5. A
        // settled value equal to the last one delivered, as after 5, 6, 5, is dropped. Nothing is
        // delivered until the first click posts to pickerState.
        launchTask {
            getPickerStateOf()
                .asFlow()
                .debounce(DEBOUNCE_MILLISECONDS)
                .distinctUntilChanged()
                .collectLatest { newValue: Int ->
                    // Switches to the main dispatcher to tell the debounced listener the settled value
                    withContext(Dispatchers.Main) {
                        debouncedNumberChangedCallback?.onValueChanged(newValue)
                    }
                }
        }

    }
    /**
     * The else branch resets the icon only when it was showing, so a minus button that never
     * showed the icon keeps its image.
     */
    private fun updateRemoveIcon() {
        if (enableRemoveIcon && _currentValue == minimum) {
            buttonDecrement.setImageResource(removeIcon)
            removeIconShown = true
        } else if (removeIconShown) {
            buttonDecrement.setImageResource(R.drawable.ic_button_decrement)
            removeIconShown = false
        }
    }

    /**
     * Order matters: the value changes first, then the text, then the synchronous event, then the
     * posted state, then the immediate callback, so every observer reads the new value. The alpha
     * and icon refresh even when listenerAction is false.
     */
    private fun applyChange(action: () -> Unit, listenerAction: Boolean) {
        if (listenerAction) {
            action()
            setValue(_currentValue)
            _pickerEvents.setValue(PickerEvent.OnUpdateItem(_currentValue))
            _pickerState.postValue(_currentValue)
            customClickCallback?.onValueChanged(_currentValue)
        }
        updateButtonAlpha()
        updateRemoveIcon()
    }

    private fun updateButtonAlpha() {
        // Dimming applies only while the picker is enabled; a disabled picker leaves both buttons
        // at full alpha. With the remove icon enabled, minus stays bright at the minimum because
        // it then acts as the remove button.
        buttonDecrement.alpha =
            if (isEnabled && (buttonsEnabled.not() || (_currentValue == minimum && enableRemoveIcon.not())))
                ALPHA_02F else ALPHA_1F
        buttonIncrement.alpha =
            if (isEnabled && (buttonsEnabled.not() || _currentValue == maximum)) ALPHA_02F else ALPHA_1F
    }

    private fun setAttr(attrs: AttributeSet?) {
        if (attrs != null) {
            val attributes: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PeyaNumberPicker)
            val drawable = attributes.getDrawable(R.styleable.PeyaNumberPicker_bgDrawable)
            removeIcon = attributes.getResourceId(R.styleable.PeyaNumberPicker_customRemoveIcon, R.drawable.ic_trash_icon)
            background = drawable ?: ContextCompat.getDrawable(context, R.drawable.bg_peya_number_picker)
            val textStyle = attributes.getResourceId(R.styleable.PeyaNumberPicker_android_textAppearance, -1)
            textCurrentValue.setTextAppearance(context, textStyle)
            val buttonPadding = attributes.getDimensionPixelSize(
                R.styleable.PeyaNumberPicker_buttons_padding,
                context.resources.getDimensionPixelOffset(R.dimen.space_20)
            )
            buttonDecrement.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
            buttonIncrement.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
            enableRemoveIcon = attributes.getBoolean(R.styleable.PeyaNumberPicker_enableRemoveIcon, false)
            harmonization = attributes.getBoolean(R.styleable.PeyaNumberPicker_harmonization, false)
            // Assigning isEnabled runs the overridden setEnabled, which also enables or disables
            // the child views and refreshes their alpha.
            isEnabled = attributes.getBoolean(R.styleable.PeyaNumberPicker_enabledPicker, true)
            attributes.recycle()
        }
    }

    private fun setValue(value: Int) {
        textCurrentValue.text = value.toString()
    }

    /**
     * Called on each click that changes the value, before the debounced listener fires;
     * setCurrentValue does not call it.
     */
    fun setNumberPickerOnChangeListener(onNumberChangedListener: OnNumberChangedListener?) {
        customClickCallback = onNumberChangedListener
    }

    /** Shows [value] as the current value, without notifying the listeners. */
    fun setCurrentValue(value: Int) {
        _currentValue = value
        setValue(value)
        updateButtonAlpha()
        updateRemoveIcon()
    }



    fun setNumberPickerRemoveClickListener(onRemoveClickListener: OnRemoveClickListener?) {
        removeClickListener = onRemoveClickListener
    }

    /**
     * Sets the minimum value of number picker
     */
    fun setMin(min: Int) {
        // Changing the minimum refreshes only the alpha; the remove icon updates on the next value
        // change.
        minimum = min
        updateButtonAlpha()
    }

    /**
     * Sets the maximum value of number picker
     */
    fun setMax(max: Int) {
        maximum = max
        updateButtonAlpha()
    }

    /**
     * Sets the enabled value of number picker (true or false)
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        // Disabling the child buttons stops their click handlers entirely, unlike
        // setButtonsEnabled, which lets clicks arrive and ignores them.
        buttonIncrement.isEnabled = isEnabled
        buttonDecrement.isEnabled = isEnabled
        textCurrentValue.isEnabled = isEnabled
        updateButtonAlpha()
    }

    /**
     * Sets the enabled value only the buttons of number picker (true or false). Not affected [isEnabled]
     */
    fun setButtonsEnabled(isEnabled: Boolean) {
        buttonsEnabled = isEnabled
        updateButtonAlpha()
    }

    /**
     * Shows or hides the picker's loader (its progress_bar view).
     */
    fun showProgressBar(show: Boolean) {
        progressBarShow = show
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Gets only values that have stayed unchanged for 300 ms, delivered on the main dispatcher.
     */
    fun setDebouncedChangeCallback(onChanged: OnNumberChangedListener) {
        debouncedNumberChangedCallback = onChanged
    }

    fun setMaxQuantityReachedListener(onMaxQuantityListener: OnMaxQuantityListener) {
        // Called on every plus click made while the value is at or above the maximum.
        this.onMaxQuantityListener = onMaxQuantityListener
    }
}
