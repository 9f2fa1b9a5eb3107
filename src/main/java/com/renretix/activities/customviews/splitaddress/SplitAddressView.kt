/*
 * A compound address input that inflates street, corner and door number fields, fills them from
 * XML attributes and exposes getters, setters, error flags and change listeners for each. Three
 * boolean flags record each field's error state, and every public error setter and verifyFields
 * ends in checkFieldsErrors, which shows one shared required-fields message while any flag is set.
 */
package com.renretix.activities.customviews.splitaddress

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.renretix.R
import com.renretix.baseui.components.views.edittext.LabeledEditText
import com.renretix.extensions.setVisible

@StabilityInferred(parameters = 0)
class SplitAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * These flags are read together by checkFieldsErrors, so each must be kept in step with its
     * field's setHasError call.
     */
    private var streetError = false
    private var cornerError = false
    private var doorNumberError = false

    init {
        // Inflation must come before initAttributes, because every findViewById there needs the
        // child fields to exist.
        inflate(context, R.layout.split_address_input, this)
        initAttributes(attrs)
    }

    /**
     * Only reads the stored flags and does not look at field text. It returns true and shows the
     * message when at least one flag is set.
     */
    private fun checkFieldsErrors(): Boolean {
        val hasError = streetError || cornerError || doorNumberError
        val missingTextView: TextView = findViewById(R.id.required_fields_error)
        missingTextView.setVisible(hasError)
        return hasError
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SplitAddressView,
            0, 0
        )
        // Each field takes its text and error flag from the attributes, and each flag defaults to
        // false when the attribute is absent.
        if (ta != null) {
            // Indices into R.styleable.SplitAddressView: 0/1 corner, 2/3 door number, 4/5 street (text, error flag)
            findViewById<LabeledEditText>(R.id.street).setText(ta.getString(4))
            streetError = ta.getBoolean(5, false)
            findViewById<LabeledEditText>(R.id.corner).setText(ta.getString(0))
            cornerError = ta.getBoolean(1, false)
            findViewById<LabeledEditText>(R.id.door_number).setText(ta.getString(2))
            doorNumberError = ta.getBoolean(3, false)
            findViewById<LabeledEditText>(R.id.door_number).setHasError(doorNumberError)
            findViewById<LabeledEditText>(R.id.corner).setHasError(cornerError)
            findViewById<LabeledEditText>(R.id.street).setHasError(streetError)
            // The typed array is recycled only after all six values have been read.
            ta.recycle()
        }
        // These run even without attributes. Street and corner move focus onward and door number
        // finishes input, giving the order street, corner, door number.
        findViewById<LabeledEditText>(R.id.street).setImeOptions(EditorInfo.IME_ACTION_NEXT)
        findViewById<LabeledEditText>(R.id.corner).setImeOptions(EditorInfo.IME_ACTION_NEXT)
        findViewById<LabeledEditText>(R.id.door_number).setImeOptions(EditorInfo.IME_ACTION_DONE)
    }

    fun getCorner(): String? {
        return findViewById<LabeledEditText>(R.id.corner).getTextWithoutPrefix()
    }

    fun getDoorNumber(): String? {
        return findViewById<LabeledEditText>(R.id.door_number).getTextWithoutPrefix()
    }

    fun getStreet(): String? {
        return findViewById<LabeledEditText>(R.id.street).getTextWithoutPrefix()
    }

    fun setCorner(corner: String?) {
        findViewById<LabeledEditText>(R.id.corner).setText(corner)
    }

    /**
     * Sets the flag directly without checking the corner text, then refreshes the shared message.
     */
    fun setCornerHasError(hasError: Boolean) {
        cornerError = hasError
        findViewById<LabeledEditText>(R.id.corner).setHasError(hasError)
        checkFieldsErrors()
    }

    fun setDoorNumber(doorNumber: String?) {
        findViewById<LabeledEditText>(R.id.door_number).setText(doorNumber)
    }

    fun setDoorNumberHasError(hasError: Boolean) {
        doorNumberError = hasError
        findViewById<LabeledEditText>(R.id.door_number).setHasError(hasError)
        checkFieldsErrors()
    }

    fun setOnCornerChangedListener(listener: TextWatcher?) {
        // Text is passed without the prefix, and start, before and count are always zero. With a
        // null listener, the callbacks still run but do nothing.
        findViewById<LabeledEditText>(R.id.corner).onTextChangedNoPrefix(
            { s: String -> listener?.onTextChanged(s, 0, 0, 0) },
            { s -> listener?.afterTextChanged(s) }
        )
    }

    fun setOnDoorNumberChangedListener(listener: TextWatcher?) {
        findViewById<LabeledEditText>(R.id.door_number).onTextChangedNoPrefix(
            { s: String -> listener?.onTextChanged(s, 0, 0, 0) },
            { s -> listener?.afterTextChanged(s) }
        )
    }

    fun setOnStreetChangedListener(listener: TextWatcher?) {
        findViewById<LabeledEditText>(R.id.street).onTextChangedNoPrefix(
            { s: String -> listener?.onTextChanged(s, 0, 0, 0) },
            { s -> listener?.afterTextChanged(s) }
        )
    }

    fun setStreet(street: String?) {
        findViewById<LabeledEditText>(R.id.street).setText(street)
    }

    fun setStreetHasError(hasError: Boolean) {
        streetError = hasError
        findViewById<LabeledEditText>(R.id.street).setHasError(hasError)
        checkFieldsErrors()
    }

    /**
     * Each flag is recomputed as null-or-blank text. For example, street "Main", corner "  " and a
     * null door number set the corner and door flags, show the message and return false.
     */
    fun verifyFields(): Boolean {
        streetError = findViewById<LabeledEditText>(R.id.street).getTextWithoutPrefix().isNullOrBlank()
        cornerError = findViewById<LabeledEditText>(R.id.corner).getTextWithoutPrefix().isNullOrBlank()
        doorNumberError = findViewById<LabeledEditText>(R.id.door_number).getTextWithoutPrefix().isNullOrBlank()
        findViewById<LabeledEditText>(R.id.street).setHasError(streetError)
        findViewById<LabeledEditText>(R.id.corner).setHasError(cornerError)
        findViewById<LabeledEditText>(R.id.door_number).setHasError(doorNumberError)

        return !checkFieldsErrors()
    }
}
