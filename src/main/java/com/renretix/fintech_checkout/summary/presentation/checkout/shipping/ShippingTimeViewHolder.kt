/*
 * Binds one shipping-time row: it dims unavailable slots, hides the subtitle when there is no
 * message, and gives the layout an item view model whose tap handler selects the slot on
 * ShippingViewModel.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.shipping

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.fintech_checkout.databinding.LayoutRowShippingTimeBinding
import com.renretix.fintech_checkout.summary.domain.model.shipping.DeliveryShippingDate
import com.renretix.fintech_checkout.summary.domain.model.shipping.ShippingTimeItemViewModel
import com.renretix.models.extensions.isNull

class ShippingTimeViewHolder(
    private val binding: LayoutRowShippingTimeBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DeliveryShippingDate, shippingViewModel: ShippingViewModel) {
        // Unavailable slots are drawn at 0.4 alpha, available ones fully opaque.
        val opacity = getOpacity(item.isAvaible)
        applyOpacity(opacity,
            binding.ivName,
            binding.textSubtitle,
            binding.radioButton
        )
        if (isNull(item.message)) {
            binding.textSubtitle.visibility = View.GONE
            // A slot without a message is marked available by setting orderAvailable to 1 on the
            // item object the adapter holds.
            item.orderAvailable = 1
        } else {
            binding.textSubtitle.visibility = View.VISIBLE
        }

        binding.viewModel = ShippingTimeItemViewModel(item, shippingViewModel) {
            if (item.isAvaible) {
                // Only available slots can be chosen, and all rows are then rebound so each one
                // reflects the new selection.
                shippingViewModel.setShippingTime(item)
                bindingAdapter?.notifyDataSetChanged()
            }
        }
        // Applies the binding now rather than on the next frame, so a recycled row never shows the
        // previous item.
        binding.executePendingBindings()
    }

    private fun getOpacity(enable: Boolean): Float {
        return if (enable) 1.0f else 0.4f
    }

    private fun applyOpacity(alpha: Float, vararg views: View) {
        views.forEach {
            it.alpha = alpha
        }
    }

    companion object {
        fun from(parent: ViewGroup): ShippingTimeViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding = LayoutRowShippingTimeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ShippingTimeViewHolder(binding)
        }
    }
}
