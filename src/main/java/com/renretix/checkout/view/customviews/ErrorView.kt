/*
 * A white error view, inflated from its own layout, whose retry area runs buttonAction on each
 * click.
 */
package com.renretix.checkout.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.checkout.R

class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.checkout_error_view_layout, this, true)
        setBackgroundResource(R.color.white)
        // The lambda reads buttonAction at click time, so a value assigned after construction
        // still takes effect; until then the default does nothing.
        findViewById<ConstraintLayout>(R.id.cl_retry_button).setOnClickListener {
            buttonAction()
        }
    }

    var buttonAction: () -> Unit = {}
}
