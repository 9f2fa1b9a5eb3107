/*
 * Builds the fixed high-demand alert as a FrameLayout that inflates layout_high_demand into itself
 * when constructed.
 */
package com.renretix.shopdetail.cells.highDemand

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.R
import com.renretix.di.core.PeyaKoinComponent

@StabilityInferred(parameters = 0)
class HighDemandAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), PeyaKoinComponent {

    /**
     * The view sets its width to match the parent and its height to wrap its content. It then
     * inflates the layout with itself as root, so the layout's views become its direct children.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.layout_high_demand, this)
    }
}
