/*
 * Filter button that inflates its binding in init and shows a text label plus either a filter icon
 * or the number of selected filters.
 */
package com.renretix.new_verticals_home.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renretix.new_verticals_home.databinding.NvFilterButtonShoplistBinding

internal class AlchemistFilterButtonView(context: Context, attf: AttributeSet?) : FrameLayout(context, attf, 0) {

    private var viewBinding: NvFilterButtonShoplistBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the root's own XML layout attributes are not applied when it
        // is added below.
        viewBinding = NvFilterButtonShoplistBinding.inflate(inflater)
        addView(viewBinding.root)
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun setButtonText(label: String) {
        viewBinding.alchTextFilterLabel.text = label
    }

    fun setSelectedQuantity(quantity: Int) {
        // Zero shows the icon and hides the count. Any other value, negatives included, hides the
        // icon and shows the number, so 3 displays "3".
        if (quantity == 0) {
            viewBinding.alchFilterButtonFilterIcon.visibility = View.VISIBLE
            viewBinding.alchFilterButtonSelectedQuantity.visibility = View.GONE
        } else {
            viewBinding.alchFilterButtonSelectedQuantity.visibility = View.VISIBLE
            viewBinding.alchFilterButtonFilterIcon.visibility = View.GONE
            viewBinding.alchFilterButtonSelectedQuantity.text = quantity.toString()
        }
    }
}
