/*
 * A full-width row view that inflates the order ticket bottom layout into itself through a
 * data-binding base component, typed to OrderBottomItemConfiguration for both of its configuration
 * slots.
 */
package com.renretix.orderui.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.orderui.databinding.OrderTicketBottomBinding

class OrderBottomItemRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseDataBindingComponent<OrderBottomItemConfiguration, OrderBottomItemConfiguration, OrderTicketBottomBinding>(context, attrs, defStyle) {

    init {
        // The row takes its parent's full width and only the height its content needs.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        defaultConfiguration()
    }

    /**
     * Passing this with attach set to true puts the inflated layout straight into the row, so the
     * binding's root becomes a child of this view.
     */
    override fun inflateLayout(from: LayoutInflater) = OrderTicketBottomBinding.inflate(from, this, true)
}
