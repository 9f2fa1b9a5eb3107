/*
 * Fills itself with an update layout on a white background; it wires no listeners and exposes no
 * state.
 */
package com.renretix.wallet_npo.commons.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.wallet_npo.R

internal class UpdateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    init {
        // Passing true adds the inflated views as children of this view.
        LayoutInflater.from(context).inflate(R.layout.layout_update_vew, this, true)
        setBackgroundResource(R.color.white)
    }
}
