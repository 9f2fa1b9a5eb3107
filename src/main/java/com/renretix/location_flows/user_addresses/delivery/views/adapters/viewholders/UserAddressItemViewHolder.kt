/*
 * Renders one saved user address inside a swipeable row and forwards its taps to an OnItemActions
 * listener. bind fills in the street text, shows or hides the alias and reference fields, and
 * picks the home button icon from the selection flag. It also attaches the click listeners again.
 * Holders are recycled, so every bind call resets visibility and listeners, and no state from an
 * earlier address is left behind.
 */
package com.renretix.location_flows.user_addresses.delivery.views.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setImage
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.R
import com.renretix.location_flows.databinding.LocationFlowItemMyAddressesBinding
import com.renretix.user_checkin_addresses.delivery.uimodels.ItemUserAddress

internal class UserAddressItemViewHolder(
    private val binding: LocationFlowItemMyAddressesBinding,
    private val actions: OnItemActions
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ItemUserAddress, index: Int) {
        binding.streetInformation.text = data.streetInfo
        bindAlias(data)
        bindReferences(data)
        setItemOnBtnGoHome(data)
        setupActions(data, index)
    }

    private fun bindAlias(itemAddress: ItemUserAddress) {
        // A missing optional field is hidden with setGone, which frees its space. The else branch
        // has to make the field visible again, because a recycled row may have hidden it.
        if (!itemAddress.hasAlias()) {
            binding.alias.setGone()
        } else {
            binding.alias.setVisible()
            binding.alias.text = itemAddress.alias
        }
    }

    private fun bindReferences(itemAddress: ItemUserAddress) {
        if (!itemAddress.hasAdditionalInfo()) {
            binding.reference.setGone()
        } else {
            binding.reference.setVisible()
            binding.reference.text = itemAddress.additionalInfo
        }
    }

    private fun setItemOnBtnGoHome(itemAddress: ItemUserAddress) {
        val drawableResource = if (itemAddress.isSelected) {
            R.drawable.ic_location_flow_current_user_address
        } else {
            R.drawable.ic_location_flow_home_user_address
        }

        binding.btnGoToHome.setImage(drawableResource)
    }

    /**
     * The current adapter position is read at click time and passed to selection and deletion
     * callbacks along with the id.
     */
    private fun setupActions(itemAddress: ItemUserAddress, index: Int) {
        binding.btnGoToHome.setOnClickListener {
            // adapterPosition is NO_POSITION while the row is being removed or a data change is
            // waiting for layout, so taps at those moments are ignored.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) actions.onSelected(itemAddress.id, position)
        }
        binding.btnDeleteAddress.setOnClickListener {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) actions.onDeleteClick(itemAddress.id, position)
        }
        binding.relativeLayoutCartItem.setOnClickListener {
            // Tapping the row body starts editing and needs only the id, so no position check is
            // made.
            actions.onEditClick(itemAddress.id)
        }
    }

    fun getSwipeView(): SwipeRevealLayout {
        return binding.swipeRevealLayout
    }

    interface OnItemActions {
        fun onDeleteClick(id: String, index: Int)
        fun onEditClick(id: String)
        fun onSelected(id: String, index: Int)
    }
}
