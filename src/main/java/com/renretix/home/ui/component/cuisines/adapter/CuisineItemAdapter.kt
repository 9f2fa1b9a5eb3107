/*
 * Adapts cuisine items into one of three view holders, chosen by each item's own type rather than
 * by the section's. On each bind it resets the item's position and tracking info and attaches a
 * click handler. That handler marks the position as selected through SelectableAdapter, then
 * reports the item to onClick.
 */
package com.renretix.home.ui.component.cuisines.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.SelectableAdapter
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.home.ui.component.cuisines.CuisineItemType
import com.renretix.home.ui.component.cuisines.CuisineItemUiModel
import com.renretix.home.ui.component.cuisines.CuisineTrackInfo
import com.renretix.home.ui.component.cuisines.adapter.viewholder.BaseCuisineItemViewHolder
import com.renretix.home.ui.component.cuisines.adapter.viewholder.BigCuisineItemViewHolder
import com.renretix.home.ui.component.cuisines.adapter.viewholder.DefaultCuisineItemViewHolder
import com.renretix.home.ui.component.cuisines.adapter.viewholder.PillCuisineItemViewHolder

internal class CuisineItemAdapter : SelectableAdapter<CuisineItemUiModel, BaseCuisineItemViewHolder>() {
    /**
     * When this is null, clicks still update the selection, but nothing is notified.
     */
    var onClick: ItemViewHolder.ItemClick<CuisineItemUiModel>? = null

    /**
     * Each bind overwrites the item's position and trackInfo; totalOfCategory is the full
     * item count, e.g. 8 for any cell in an 8-item list.
     */
    override fun onBindViewHolder(holder: BaseCuisineItemViewHolder, position: Int) {
        val item = getItemOnSelected(position).apply {
            this.position = position
            this.trackInfo = CuisineTrackInfo(
                totalOfCategory = this@CuisineItemAdapter.itemCount,
            )
        }

        // This when has no else branch, so a holder outside these three classes is left unbound.
        when (holder) {
            is PillCuisineItemViewHolder -> holder.bind(item) {
                // The lambda captures the position from bind time and fetches the item again after
                // the selection changes.
                setSelectedPosition(position)
                onClick?.onItemClick(getItemOnSelected(position))
            }
            is BigCuisineItemViewHolder -> holder.bind(item) {
                setSelectedPosition(position)
                onClick?.onItemClick(getItemOnSelected(position))
            }
            is DefaultCuisineItemViewHolder -> holder.bind(item) {
                setSelectedPosition(position)
                onClick?.onItemClick(getItemOnSelected(position))
            }
        }
    }

    /**
     * Any unknown viewType falls back to the default holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCuisineItemViewHolder = when (viewType) {
        BIG -> BigCuisineItemViewHolder.from(parent)
        PILL -> PillCuisineItemViewHolder.from(parent)
        else -> DefaultCuisineItemViewHolder.from(parent)
    }

    /**
     * For example, a PILL item maps to 3 and is then created by PillCuisineItemViewHolder.from.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position).type) {
        CuisineItemType.DEFAULT -> DEFAULT
        CuisineItemType.BIG -> BIG
        CuisineItemType.PILL -> PILL
    }

    companion object {
        /**
         * These are the view-type ids shared by getItemViewType and onCreateViewHolder.
         */
        const val DEFAULT = 1
        const val BIG = 2
        const val PILL = 3
    }
}
