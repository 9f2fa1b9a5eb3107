/*
 * Provides a spinner that reports a selection even when the chosen position is already selected,
 * and re-tints its background from a color state list whenever its drawable state changes. The
 * one-argument setSelection forwards to the two-argument form without animation. That form checks
 * the current position before the base class updates it, then calls the selection listener itself
 * if the position is the same.
 */
package com.renretix.baseui.components.spinner

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.renretix.baseui.components.spinner.listeners.OnSpinnerEventsListener
import com.renretix.baseui.R

class CustomSpinner : AppCompatSpinner {
    private lateinit var mListener: OnSpinnerEventsListener
    private var mOpenInitiated = false

    public fun setSpinnerEventsListener(onSpinnerEventsListener: OnSpinnerEventsListener) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun performClick(): Boolean {
        mOpenInitiated = true
        return super.performClick()
    }

    override fun setSelection(position: Int) {
        setSelection(position, false)
    }

    override fun setSelection(position: Int, animate: Boolean) {
        // This must be read before super.setSelection runs, because that call updates
        // selectedItemPosition. For example, if item 2 is selected and setSelection(2) is called,
        // this is true and the listener fires once for position 2. For 3 it is false, and the base
        // class does the notifying.
        val sameSelected = position == selectedItemPosition
        super.setSelection(position, animate)
        // The base spinner does not notify when the same position is selected again
        if (sameSelected) {
            onItemSelectedListener?.onItemSelected(
                this,
                selectedView,
                position,
                selectedItemId
            )
        }
    }

    override fun drawableStateChanged() {
        // This runs on every state change, such as pressed or focused, so the tint below is
        // reapplied each time.
        super.drawableStateChanged()
        val colorSet = ContextCompat.getColorStateList(context, R.color.spinner_common_selector)
        val background = DrawableCompat.wrap(background)
        DrawableCompat.setTintList(background, colorSet)
        // The tinted wrapper is assigned back so that it is the drawable the view draws.
        this.background = background
    }
}
