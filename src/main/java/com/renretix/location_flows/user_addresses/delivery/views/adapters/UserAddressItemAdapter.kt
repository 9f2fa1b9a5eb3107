/*
 * Feeds a swipeable list of user addresses to a RecyclerView and passes row actions on to an
 * ItemUserAddressAction. The full list arrives through sendData, which redraws every row. A delete
 * first removes the matching row locally and then reports the id and position outward. The adapter
 * hands itself to each view holder as its OnItemActions, so clicks travel from holder to adapter
 * to itemUserAddressAction.
 */
package com.renretix.location_flows.user_addresses.delivery.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.renretix.location_flows.databinding.LocationFlowItemMyAddressesBinding
import com.renretix.location_flows.user_addresses.delivery.listeners.ItemUserAddressAction
import com.renretix.user_checkin_addresses.delivery.uimodels.ItemUserAddress
import com.renretix.location_flows.user_addresses.delivery.models.OnItemDeleteData
import com.renretix.location_flows.user_addresses.delivery.views.adapters.viewholders.UserAddressItemViewHolder

internal class UserAddressItemAdapter(
    private val itemUserAddressAction: ItemUserAddressAction
) :
    RecyclerView.Adapter<UserAddressItemViewHolder>(), UserAddressItemViewHolder.OnItemActions {
    private var data: List<ItemUserAddress> = mutableListOf()
    /**
     * setOpenOnlyOne(false) lets several rows stay swiped open at once, and the helper remembers
     * the open state for each address id.
     */
    private val viewBinderHelper = ViewBinderHelper().apply { setOpenOnlyOne(false) }

    override fun onBindViewHolder(holder: UserAddressItemViewHolder, position: Int) {
        // Binding the swipe view by id rather than by position keeps each address's open or closed
        // state when rows are recycled.
        viewBinderHelper.bind(holder.getSwipeView(), data[position].id)
        holder.bind(data[position], position)
    }

    override fun getItemCount() = data.size

    override fun onDeleteClick(id: String, index: Int) {
        filterAddressDeleted(id)
        itemUserAddressAction.onItemDeleteAction(OnItemDeleteData(id, index))
    }

    private fun filterAddressDeleted(id: String) {
        // An unknown id leaves data untouched and sends no notification, but onDeleteClick still
        // reports the deletion.
        data.firstOrNull { address -> address.id == id }?.let { addressDeleted ->
            val addressToDeleteIndex = data.indexOf(addressDeleted)
            notifyItemRemoved(addressToDeleteIndex)
            data = data.filter { address -> address.id != id }
        }
    }

    override fun onEditClick(id: String) {
        itemUserAddressAction.onItemEditAction(id)
    }

    override fun onSelected(id: String, index: Int) {
        itemUserAddressAction.onItemSelected(id, index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserAddressItemViewHolder {
        val binding = LocationFlowItemMyAddressesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserAddressItemViewHolder(binding, this)
    }

    fun sendData(data: List<ItemUserAddress>) {
        this.data = data
        notifyDataSetChanged()
    }
}
