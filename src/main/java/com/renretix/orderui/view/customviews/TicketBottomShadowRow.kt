/*
 * A full-width row view that inflates the order ticket bottom shadow layout into itself through
 * the data-binding base component, typed to TicketBottomShadowConfiguration, which adds no fields.
 */
package com.renretix.orderui.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.orderui.databinding.OrderTicketBottomShadowBinding

class TicketBottomShadowRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseDataBindingComponent<TicketBottomShadowConfiguration, TicketBottomShadowConfiguration, OrderTicketBottomShadowBinding>(context, attrs, defStyle) {

    init {
        // The shadow row takes its parent's full width and only the height its content needs.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        defaultConfiguration()
    }

    /**
     * Inflating with attach set to true puts the shadow layout directly inside this row.
     */
    override fun inflateLayout(from: LayoutInflater) = OrderTicketBottomShadowBinding.inflate(from, this, true)

}
