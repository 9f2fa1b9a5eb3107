/*
 * Inflates an error layout into itself on a white background and forwards taps on its retry button
 * to a callback that callers assign through buttonAction.
 */
package com.renretix.courier.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.courier.R

class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {
    /**
     * Defaults to a no-op, so taps before assignment do nothing; it is read on each tap, so a
     * later reassignment takes effect.
     */
    var buttonAction : () -> Unit = {}
    init {
        LayoutInflater.from(context).inflate(R.layout.courier_error_view_layout, this, true)
        setBackgroundResource(R.color.white)
        val cl_retry_button: ConstraintLayout = findViewById(R.id.cl_retry_button)
        cl_retry_button.setOnClickListener {
            buttonAction()
        }
    }
}
