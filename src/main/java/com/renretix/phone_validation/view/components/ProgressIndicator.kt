/*
 * A container view that inflates its progress layout into itself and sets a click listener on the
 * whole view when created.
 */
package com.renretix.phone_validation.view.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import listeners.ClickListeners
import res.RLayout

internal class ProgressIndicator(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    init {
        // Passing this as root attaches the inflated children directly to this view.
        inflate(context, RLayout.progress_indicartor_view, this)
        setOnClickListener(ClickListeners(1))
    }
}
