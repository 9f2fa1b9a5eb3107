/*
 * Shows SwimLaneDataItem entries with several view types. Choosing the type, creating the holder
 * and binding are all handed to PartnerAffordableViewHolderFactory. SimpleAdapter supplies the
 * item storage and the click callback.
 */
package com.renretix.launcher.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.launcher.view.adapter.viewholder.factory.PartnerAffordableViewHolderFactory
import com.renretix.launcher.view.uimodels.SwimLaneDataItem

class PartnerAffordableAdapter(
    onClick: (model: SwimLaneDataItem) -> Unit = {}
) : SimpleAdapter<SwimLaneDataItem, RecyclerView.ViewHolder>(onClick) {

    override fun getItemViewType(position: Int): Int {
        // RecyclerView's default type, 0, goes to the factory with the item, which is null if the
        // position is out of range.
        val type = super.getItemViewType(position)
        return PartnerAffordableViewHolderFactory.viewType(getItem(position), type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PartnerAffordableViewHolderFactory.factory(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item records its current adapter position on every bind. A null item skips this step
        // and reaches the factory as null.
        val item = getItem(position)?.apply {
            this.position = position
        }
        PartnerAffordableViewHolderFactory.bind(holder, item) {
            onClick.invoke(it)
        }
    }
}
