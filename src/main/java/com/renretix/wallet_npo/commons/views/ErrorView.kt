/*
 * Fills itself with an error layout on a white background, and its retry button runs an action the
 * caller supplies.
 */
package com.renretix.wallet_npo.commons.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.baseui.views.PeyaButton
import com.renretix.wallet_npo.R

internal class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Read on every click rather than captured at construction, so assigning it later still takes
     * effect; defaults to a no-op.
     */
    var buttonAction: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_error_view, this, true)
        setBackgroundResource(R.color.white)
        findViewById<PeyaButton>(R.id.retry_button).setOnClickListener { buttonAction() }
    }
}
