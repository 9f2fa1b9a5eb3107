/*
 * Inflates one onboarding address row from its data-binding layout and fills it in. The adapter
 * calls from to create each holder and calls bind for every position, which sets the title and the
 * animation named by the item.
 */
package com.renretix.location_flows.user_addresses.delivery.views.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.location_flows.databinding.LocationFlowItemOnBoardingAddressBinding
import com.renretix.location_flows.user_addresses.domain.entities.ItemOnBoardingAddress

internal class OnBoardingAddressViewHolder(
    private val binding: LocationFlowItemOnBoardingAddressBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): OnBoardingAddressViewHolder {
            val binding = LocationFlowItemOnBoardingAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OnBoardingAddressViewHolder(binding)
        }
    }

    fun bind(item: ItemOnBoardingAddress) {
        binding.title.setText(item.title)
        binding.animation.setAnimation(item.lottieName)
        // Runs the pending binding work now instead of on the next frame, so the row is complete
        // before it is measured.
        binding.executePendingBindings()
    }
}
