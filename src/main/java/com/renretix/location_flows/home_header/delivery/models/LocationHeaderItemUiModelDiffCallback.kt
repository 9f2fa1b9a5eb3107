/*
 * Compares header rows so a RecyclerView DiffUtil can work out list updates.
 */
package com.renretix.location_flows.home_header.delivery.models

import androidx.recyclerview.widget.DiffUtil

class LocationHeaderItemUiModelDiffCallback : DiffUtil.ItemCallback<LocationHeaderItemUiModel>() {
    /**
     * Only two UserAddressModel rows with equal rowId match; any other pair, even the same
     * ChangeCountry object twice, returns false, so DiffUtil treats it as removed and re-inserted.
     */
    override fun areItemsTheSame(oldItem: LocationHeaderItemUiModel, newItem: LocationHeaderItemUiModel): Boolean =
        oldItem is LocationHeaderItemUiModel.UserAddressModel &&
                newItem is LocationHeaderItemUiModel.UserAddressModel &&
                oldItem.addressItem.rowId == newItem.addressItem.rowId

    override fun areContentsTheSame(oldItem: LocationHeaderItemUiModel, newItem: LocationHeaderItemUiModel): Boolean =
        oldItem == newItem
}
